package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the OBJ data object that tcOBJDelegate offers its callers and forwards to the
 * server.
 */
public interface tcOBJ extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * One string and then a byte array.
   */
  public abstract void OBJ_initialize(String arg0, byte[] arg1);

  /**
   * Declares the broad Exception, so every caller must catch it or declare it.
   */
  public abstract void configureReconProfile()
    throws Exception;
}
