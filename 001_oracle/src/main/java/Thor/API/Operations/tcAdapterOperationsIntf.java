package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcNoAdapterException;

/**
 * The operations that tcAdapterOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
public interface tcAdapterOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract void compileAdapter(String adapterName)
    throws tcAPIException, tcNoAdapterException;

  /**
   * Declares tcBulkException, while compileAdapter declares tcNoAdapterException instead.
   */
  public abstract void compileAll()
    throws tcBulkException, tcAPIException;
}
