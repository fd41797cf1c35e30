package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RRE data object that tcRREDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRRE extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
