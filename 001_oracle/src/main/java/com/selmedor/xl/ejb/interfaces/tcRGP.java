package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RGP data object that tcRGPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRGP extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
