package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ARS data object that tcARSDelegate offers its callers and forwards to the
 * server.
 */
public interface tcARS extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Takes two strings and then a byte array, like the other three-argument initializers here.
   */
  public abstract void ARS_initialize(String name, String value, byte[] bytes);
}
