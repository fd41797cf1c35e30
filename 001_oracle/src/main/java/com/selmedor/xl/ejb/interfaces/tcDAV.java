package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the DAV data object that tcDAVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcDAV extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
