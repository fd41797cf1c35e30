package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the OBA data object that tcOBADelegate offers its callers and forwards to the
 * server.
 */
public interface tcOBA extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Sets an absolute value, while increasePriority and decreasePriority take no argument.
   */
  public abstract void setPriority(int newPriority);

  public abstract void increasePriority();

  public abstract void decreasePriority();
}
