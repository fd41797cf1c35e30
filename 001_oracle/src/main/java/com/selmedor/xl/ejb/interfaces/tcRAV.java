package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RAV data object that tcRAVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRAV extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
