package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the MSG data object that tcMSGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcMSG extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
