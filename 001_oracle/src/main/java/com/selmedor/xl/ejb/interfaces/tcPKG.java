package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the PKG data object that tcPKGDelegate offers its callers and forwards to the
 * server.
 */
public interface tcPKG extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
