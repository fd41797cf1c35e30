package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RAO data object that tcRAODelegate offers its callers and forwards to the
 * server.
 */
public interface tcRAO extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
