package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the PRF data object that tcPRFDelegate offers its callers and forwards to the
 * server.
 */
public interface tcPRF extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
