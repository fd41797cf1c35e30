package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the LKV data object that tcLKVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcLKV extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Same shape as LKU_initialize: one string and then a byte array.
   */
  public abstract void LKV_initialize(String arg0, byte[] value);
}
