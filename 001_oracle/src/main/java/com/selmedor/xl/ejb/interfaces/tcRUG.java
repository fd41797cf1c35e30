package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RUG data object that tcRUGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRUG extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
