/*
 * Declares data-collection calls: starting a collection for a named connector with a parameter
 * Map, and checking, finalizing or running a session by its String identifier.
 * getCurrentDataCollectionSession returns a String, the same type the session calls take.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import java.util.Map;

/**
 * The operations that DataCollectionOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
public interface DataCollectionOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract void startDataCollection(String connectorName, Map dataCollectionParams)
    throws tcAPIException;

  public abstract String getDataCollectionStatus(String uniqueIdentifier)
    throws tcAPIException;

  public abstract String getCurrentDataCollectionSession()
    throws tcAPIException;

  public abstract void finalizeDataCollectionSession(String uniqueIdentifier)
    throws tcAPIException;

  public abstract void performDataCollectionForSession(String uniqueIdentifier)
    throws tcAPIException;
}
