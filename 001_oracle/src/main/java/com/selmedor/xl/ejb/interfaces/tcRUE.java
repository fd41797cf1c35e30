package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RUE data object that tcRUEDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRUE extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  public abstract void RUE_initialize(String definitionName, String userKey, byte[] data);

  /**
   * Neither sequence method takes an amount or returns a result; the step size is set by the
   * implementation.
   */
  public abstract void increaseSequence();

  public abstract void decreaseSequence();
}
