package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the LKU data object that tcLKUDelegate offers its callers and forwards to the
 * server.
 */
public interface tcLKU extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Takes a single string and a byte array, unlike the three-argument initializers.
   */
  public abstract void LKU_initialize(String name, byte[] value);
}
