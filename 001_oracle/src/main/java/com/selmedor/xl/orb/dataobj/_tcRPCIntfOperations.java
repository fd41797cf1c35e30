/*
 * Adds to the table operations a four-key initializer with a byte array, plus selectForUpdate.
 */
package com.selmedor.xl.orb.dataobj;

public abstract interface _tcRPCIntfOperations
  extends _tcTableDataObjIntfOperations
{
  public abstract void RPC_initialize(String psKey1, String psKey2, String psKey3, String psKey4, byte[] pabRowVer);

  public abstract void selectForUpdate();
}
