package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the AAP data object that tcAAPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcAAP extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * The four strings and the byte array are positional, so callers must pass them in exactly this
   * order.
   */
  public abstract void AAP_initialize(String arg1, String arg2, String arg3, String arg4, byte[] arg5);
}
