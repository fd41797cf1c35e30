package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RPW data object that tcRPWDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRPW extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * No range is declared for arg0; any bound on the priority value is set by the implementation.
   */
  public abstract void setPriority(int arg0);

  public abstract void increasePriority();

  public abstract void decreasePriority();
}
