package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RGM data object that tcRGMDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRGM extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
