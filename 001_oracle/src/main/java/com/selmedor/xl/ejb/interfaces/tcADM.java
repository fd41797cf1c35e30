package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ADM data object that tcADMDelegate offers its callers and forwards to the
 * server.
 */
public interface tcADM extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Takes two strings and then the byte array, the same shape as the ADL, ADS and ADT
   * initializers.
   */
  public abstract void ADM_initialize(String firstValue, String secondValue, byte[] bytes);

  /**
   * Takes the wanted value rather than toggling, so a repeated call with the same flag changes
   * nothing.
   */
  public abstract void allowAdpStatusUpdate(boolean allow);
}
