package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ADS data object that tcADSDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADS extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  public abstract void ADS_initialize(String arg0, String arg1, byte[] arg2);
}
