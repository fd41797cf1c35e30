package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcPropertyNotFoundException;

/**
 * Remote side of tcPropertyOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcPropertyOperationsIntfExtended
{
  /**
   * Declares the same checked exceptions as getPropertyValue in tcPropertyOperationsIntf. The
   * context string is added as the last argument.
   */
  public abstract String getPropertyValuex(String propertyName, String context)
    throws tcAPIException, tcPropertyNotFoundException, tcDuplicatePropertyException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  /**
   * The locale value comes first here, as in the other locale setters. The context always comes
   * last.
   */
  public abstract void setCountryx(String arg0, String context);

  public abstract void setLanguagex(String arg0, String context);

  public abstract void setVariantx(String arg0, String context);
}
