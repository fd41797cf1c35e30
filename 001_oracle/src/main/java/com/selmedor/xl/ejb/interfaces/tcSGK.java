package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SGK data object that tcSGKDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSGK extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
