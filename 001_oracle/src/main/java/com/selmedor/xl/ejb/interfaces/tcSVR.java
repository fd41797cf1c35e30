package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SVR data object that tcSVRDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSVR extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * One string then a byte array; reordering them breaks every implementing class at compile time.
   */
  public abstract void SVR_initialize(String tableName, byte[] key);
}
