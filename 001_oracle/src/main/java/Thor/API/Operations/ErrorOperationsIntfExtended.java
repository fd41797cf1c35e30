package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;

/**
 * Remote side of ErrorOperationsIntfDelegate: each method takes the wrapped client context string
 * as an extra last argument.
 */
public interface ErrorOperationsIntfExtended
{
  /**
   * errorCode and context are both Strings, so a swapped call compiles. Context stays last.
   */
  public abstract tcResultSet getErrorDetailsx(String errorCode, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String languageCode, String context);

  public abstract void setVariantx(String variant, String context);
}
