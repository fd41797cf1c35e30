package com.selmedor.xl.ejb.interfaces;

/**
 * The operations of the ProcessUtilities data object that tcProcessUtilitiesDelegate offers its
 * callers and forwards to the server.
 */
public interface tcProcessUtilities
{
  /**
   * Each operation takes one string and returns a boolean; none declares a checked exception for
   * failure.
   */
  public abstract boolean cancelProcess(String arg0);

  public abstract boolean suspendProcess(String arg0);

  public abstract boolean reactivateProcess(String arg0);

  public abstract boolean enableProcess(String arg0);

  public abstract boolean disableProcess(String arg0);
}
