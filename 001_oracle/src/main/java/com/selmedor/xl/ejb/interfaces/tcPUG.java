package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the PUG data object that tcPUGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcPUG extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
