package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ODF data object that tcODFDelegate offers its callers and forwards to the
 * server.
 */
public interface tcODF extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
