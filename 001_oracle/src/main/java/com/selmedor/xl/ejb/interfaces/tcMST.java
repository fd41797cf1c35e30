package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the MST data object that tcMSTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcMST extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
