package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the QUE data object that tcQUEDelegate offers its callers and forwards to the
 * server.
 */
public interface tcQUE extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
