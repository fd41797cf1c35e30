package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the ORR data object that tcORRDelegate offers its callers and forwards to the
 * server.
 */
public interface tcORR extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Four strings come before the byte array; every implementing class and tcORRDelegate must keep
   * this exact order.
   */
  public abstract void ORR_initialize(String p0, String p1, String p2, String p3, byte[] p4);
}
