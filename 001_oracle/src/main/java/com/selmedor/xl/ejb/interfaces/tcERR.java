package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ERR data object that tcERRDelegate offers its callers and forwards to the
 * server.
 */
public interface tcERR extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
