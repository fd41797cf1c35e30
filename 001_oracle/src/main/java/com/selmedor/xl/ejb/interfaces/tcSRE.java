package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SRE data object that tcSREDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSRE extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  public abstract void SRE_initialize(String keyName, String uniqueId, byte[] requests);

  /**
   * Neither order method takes an amount or returns a result; the step size is set by the
   * implementation.
   */
  public abstract void increaseOrder();

  public abstract void decreaseOrder();
}
