package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the QUG data object that tcQUGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcQUG extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
