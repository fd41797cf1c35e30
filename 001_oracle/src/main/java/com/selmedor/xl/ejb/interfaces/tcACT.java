package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ACT data object that tcACTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcACT extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
