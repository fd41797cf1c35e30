package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SEL data object that tcSELDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSEL extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Three strings precede the byte array; implementers and the delegate must keep this order.
   */
  public abstract void SEL_initialize(String arg1, String arg2, String arg3, byte[] arg4);
}
