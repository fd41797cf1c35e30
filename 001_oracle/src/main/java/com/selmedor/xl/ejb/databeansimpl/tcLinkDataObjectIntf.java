package com.selmedor.xl.ejb.databeansimpl;

/**
 * A data object over a row of a link table, whose key is made of several columns: the key names
 * are set together and initialized with their values at once.
 */
public interface tcLinkDataObjectIntf extends tcTableDataObjectIntf
{
  public abstract void setKeyNames(String[] names);

  /**
   * Key values follow the order of the names set; the last argument is the row version.
   */
  public abstract void LinkDataObj_initialize(String[] keys, byte[] objData);
}
