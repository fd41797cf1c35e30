package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SPD data object that tcSPDDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSPD extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * One string then a byte array; this signature declares no null or length rule for either.
   */
  public abstract void SPD_initialize(String p0, byte[] p1);
}
