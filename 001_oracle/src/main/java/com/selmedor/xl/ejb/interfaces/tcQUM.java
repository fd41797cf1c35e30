package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the QUM data object that tcQUMDelegate offers its callers and forwards to the
 * server.
 */
public interface tcQUM extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
