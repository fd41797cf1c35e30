package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the MEV data object that tcMEVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcMEV extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Three key strings come before the byte array, so the key order must match what implementations
   * expect.
   */
  public abstract void MEV_initialize(String firstKey, String secondKey, String thirdKey, byte[] rowVersion);
}
