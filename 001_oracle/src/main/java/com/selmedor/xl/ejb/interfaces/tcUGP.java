package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the UGP data object that tcUGPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcUGP extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
