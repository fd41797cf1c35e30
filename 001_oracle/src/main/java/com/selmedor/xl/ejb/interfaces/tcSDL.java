package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SDL data object that tcSDLDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSDL extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
  /**
   * Two strings then a byte array; reordering them breaks every implementing class at compile
   * time.
   */
  public abstract void SDL_initialize(String name, String key, byte[] data);
}
