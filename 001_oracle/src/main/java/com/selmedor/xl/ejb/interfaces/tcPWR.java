package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the PWR data object that tcPWRDelegate offers its callers and forwards to the
 * server.
 */
public interface tcPWR extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
