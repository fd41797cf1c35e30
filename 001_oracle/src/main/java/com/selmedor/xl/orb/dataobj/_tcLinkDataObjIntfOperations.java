package com.selmedor.xl.orb.dataobj;

/**
 * Operations of a data object for a row of a link table, which is keyed by several columns.
 */
public abstract interface _tcLinkDataObjIntfOperations
  extends _tcTableDataObjIntfOperations
{
  /**
   * The several key columns of a link row, used in place of the single key name.
   */
  public abstract void setKeyNames(String[] names);

  public abstract void LinkDataObj_initialize(String[] keys, byte[] objData);
}
