/*
 * Adds one initializer to the table operations, taking two key strings and a byte array.
 */
package com.selmedor.xl.orb.dataobj;

public abstract interface _tcRCBIntfOperations
  extends _tcTableDataObjIntfOperations
{
  public abstract void RCB_initialize(String psKey1, String psKey2, byte[] pabRowVer);
}
