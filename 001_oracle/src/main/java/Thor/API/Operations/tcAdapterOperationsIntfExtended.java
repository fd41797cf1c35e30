package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcNoAdapterException;

/**
 * Remote side of tcAdapterOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcAdapterOperationsIntfExtended
{
  /**
   * adapterName and context are both Strings. Keep context last, or a swapped call still compiles.
   */
  public abstract void compileAdapterx(String adapterName, String context)
    throws tcAPIException, tcNoAdapterException;

  public abstract void compileAllx(String context)
    throws tcBulkException, tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setCountryx(String countryCode, String context);

  public abstract void setLanguagex(String languageID, String context);

  public abstract void setVariantx(String variantID, String context);
}
