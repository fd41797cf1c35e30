package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the PWT data object that tcPWTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcPWT extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * The byte array is last; this signature sets no null or length rule for any argument.
   */
  public abstract void PWT_initialize(String name, String value, byte[] data);
}
