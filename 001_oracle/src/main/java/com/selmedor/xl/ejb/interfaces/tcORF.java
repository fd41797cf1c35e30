package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ORF data object that tcORFDelegate offers its callers and forwards to the
 * server.
 */
public interface tcORF extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
