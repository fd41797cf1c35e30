package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RVM data object that tcRVMDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRVM extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
