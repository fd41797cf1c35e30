package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the UNM data object that tcUNMDelegate offers its callers and forwards to the
 * server.
 */
public interface tcUNM extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
