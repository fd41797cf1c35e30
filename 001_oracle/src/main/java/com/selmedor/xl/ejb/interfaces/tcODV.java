package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ODV data object that tcODVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcODV extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
