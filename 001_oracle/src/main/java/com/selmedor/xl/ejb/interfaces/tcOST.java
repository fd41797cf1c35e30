package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the OST data object that tcOSTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcOST extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * The byte array comes after the key, and no null or length rule is declared for either.
   */
  public abstract void OST_initialize(String key, byte[] value);
}
