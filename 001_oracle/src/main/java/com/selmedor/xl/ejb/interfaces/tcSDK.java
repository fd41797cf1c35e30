package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SDK data object that tcSDKDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSDK extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * The int and the String have no declared range or null rule; any checking is left to
   * implementers.
   */
  public abstract void createNewVersion(int arg0, String arg1);
}
