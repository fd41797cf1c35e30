package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ADT data object that tcADTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADT extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * A table name comes first here, while ADU_initialize takes its table name second.
   */
  public abstract void ADT_initialize(String tableName, String keyName, byte[] keyValue);

  /**
   * Takes only a table name, with no byte array.
   */
  public abstract void ADT_deleteATPEntries(String tableName);
}
