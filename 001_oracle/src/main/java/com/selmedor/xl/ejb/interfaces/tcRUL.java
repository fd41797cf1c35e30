package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RUL data object that tcRULDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRUL extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
