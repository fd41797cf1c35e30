package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the OUG data object that tcOUGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcOUG extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
