package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the OBD data object that tcOBDDelegate offers its callers and forwards to the
 * server.
 */
public interface tcOBD extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
