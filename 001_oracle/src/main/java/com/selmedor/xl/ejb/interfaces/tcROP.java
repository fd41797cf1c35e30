package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ROP data object that tcROPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcROP extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * No step size is passed, so how far the priority moves is up to the implementation.
   */
  public abstract void increasePriority();

  public abstract void decreasePriority();
}
