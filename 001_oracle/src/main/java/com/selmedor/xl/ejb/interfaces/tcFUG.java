package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the FUG data object that tcFUGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcFUG extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
