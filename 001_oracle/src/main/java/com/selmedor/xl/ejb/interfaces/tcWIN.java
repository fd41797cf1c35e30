package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the WIN data object that tcWINDelegate offers its callers and forwards to the
 * server.
 */
public interface tcWIN extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
