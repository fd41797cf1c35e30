package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the OQE data object that tcOQEDelegate offers its callers and forwards to the
 * server.
 */
public interface tcOQE extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
