package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the RSC data object that tcRSCDelegate offers its callers and forwards to the
 * server.
 */
public interface tcRSC extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Two strings then a byte array; this signature declares no null or length rule.
   */
  public abstract void RSC_initialize(String arg0, String arg1, byte[] arg2);
}
