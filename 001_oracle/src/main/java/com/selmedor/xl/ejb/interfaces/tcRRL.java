package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RRL data object that tcRRLDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRRL extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
