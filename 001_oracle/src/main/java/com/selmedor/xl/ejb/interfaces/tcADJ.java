package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ADJ data object that tcADJDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADJ extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Changing this signature changes what tcADJDelegate offers its callers, as the contract above
   * states.
   */
  public abstract void ADJ_initialize(String adjAlias, String dataStoreId, byte[] sqlt);
}
