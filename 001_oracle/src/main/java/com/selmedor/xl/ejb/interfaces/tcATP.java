package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ATP data object that tcATPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcATP extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * The byte array is last, as in every initializer in this package.
   */
  public abstract void ATP_initialize(String className, String tpDataSource, byte[] dataSet);
}
