package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the MIL data object that tcMILDelegate offers its callers and forwards to the
 * server.
 */
public interface tcMIL extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Two strings and then a byte array.
   */
  public abstract void MIL_initialize(String name, String tableName, byte[] inValue);

  /**
   * Paired by name with setCreateDefaultStatuses, which stores a boolean through the same
   * contract.
   */
  public abstract boolean isCreateDefaultStatuses();

  public abstract void setCreateDefaultStatuses(boolean statuses);
}
