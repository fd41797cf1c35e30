package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the UWP data object that tcUWPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcUWP extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
