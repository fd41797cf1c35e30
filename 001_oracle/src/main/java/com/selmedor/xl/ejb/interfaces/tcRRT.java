package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RRT data object that tcRRTDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRRT extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Two strings then a byte array; implementers must keep this order for the delegate to compile.
   */
  public abstract void RRT_initialize(String argument0, String argument1, byte[] argument2);
}
