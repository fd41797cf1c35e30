package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the EVT data object that tcEVTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcEVT extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
