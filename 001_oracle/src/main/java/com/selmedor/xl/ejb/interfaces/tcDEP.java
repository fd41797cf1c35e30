package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the DEP data object that tcDEPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcDEP extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
