package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the EMD data object that tcEMDDelegate offers its callers and forwards to the
 * server.
 */
public interface tcEMD extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
