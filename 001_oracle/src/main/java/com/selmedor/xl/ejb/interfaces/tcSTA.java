package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the STA data object that tcSTADelegate offers its callers and forwards to the
 * server.
 */
public interface tcSTA extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
