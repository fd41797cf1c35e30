package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the Object data object that tcObjectDelegate offers its callers and forwards
 * to the server.
 */
public interface tcObject extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Two strings then a byte array; reordering them breaks every implementing class at compile
   * time.
   */
  public abstract void Object_initialize(String arg0, String arg1, byte[] arg2);
}
