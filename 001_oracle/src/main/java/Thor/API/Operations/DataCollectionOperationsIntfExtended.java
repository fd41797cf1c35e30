/*
 * Repeats each DataCollectionOperationsIntf call under a name ending in x, keeping parameter order
 * and exceptions. It adds getNamex, closex and the locale setters because it does not extend
 * tcUtilityOperationsIntf.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.util.Map;

/**
 * Remote side of DataCollectionOperationsIntfDelegate: each method takes the wrapped client
 * context string as an extra last argument.
 */
public interface DataCollectionOperationsIntfExtended
{
  public abstract void startDataCollectionx(String connectorName, Map dataCollectionParams, String context)
    throws tcAPIException;

  /**
   * uniqueIdentifier and context are both Strings, so swapping them still compiles.
   */
  public abstract String getDataCollectionStatusx(String uniqueIdentifier, String context)
    throws tcAPIException;

  public abstract String getCurrentDataCollectionSessionx(String context)
    throws tcAPIException;

  public abstract void finalizeDataCollectionSessionx(String uniqueIdentifier, String context)
    throws tcAPIException;

  public abstract void performDataCollectionForSessionx(String uniqueIdentifier, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the setters declare no checked exceptions.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
