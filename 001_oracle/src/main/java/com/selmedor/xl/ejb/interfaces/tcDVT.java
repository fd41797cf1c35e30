package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the DVT data object that tcDVTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcDVT extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
