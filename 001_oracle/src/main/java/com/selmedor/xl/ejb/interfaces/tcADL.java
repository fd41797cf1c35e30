package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ADL data object that tcADLDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADL extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * The parameters have no descriptive names, so the order here is the only guide for callers.
   */
  public abstract void ADL_initialize(String arg0, String arg1, byte[] arg2);
}
