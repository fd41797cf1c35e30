package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the DOB data object that tcDOBDelegate offers its callers and forwards to the
 * server.
 */
public interface tcDOB extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
