package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SDP data object that tcSDPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSDP extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Two strings then a byte array; this signature declares no null or length rule for them.
   */
  public abstract void SDP_initialize(String param0, String param1, byte[] param2);
}
