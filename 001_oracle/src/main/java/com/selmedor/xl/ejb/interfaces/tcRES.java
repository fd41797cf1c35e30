package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RES data object that tcRESDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRES extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Three parameters ending in a byte array; no null or length rule is declared here.
   */
  public abstract void RES_initialize(String columnLabel, String type, byte[] columnData);
}
