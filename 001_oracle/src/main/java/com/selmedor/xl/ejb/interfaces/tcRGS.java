package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RGS data object that tcRGSDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRGS extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
