package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ADU data object that tcADUDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADU extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * The table name is the second argument here, the reverse of ADT_initialize.
   */
  public abstract void ADU_initialize(String key, String tableName, byte[] blob);
}
