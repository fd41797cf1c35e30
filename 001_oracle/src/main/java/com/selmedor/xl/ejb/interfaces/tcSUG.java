package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SUG data object that tcSUGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSUG extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
