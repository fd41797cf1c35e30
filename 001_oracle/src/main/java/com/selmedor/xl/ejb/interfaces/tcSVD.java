package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SVD data object that tcSVDDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSVD extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * One string then a byte array; this signature declares no null or length rule for them.
   */
  public abstract void SVD_initialize(String arg0, byte[] arg1);
}
