package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.util.Map;

/**
 * Remote side of tcHelpOperationsIntfDelegate: each method takes the wrapped client context string
 * as an extra last argument.
 */
public interface tcHelpOperationsIntfExtended
{
  /**
   * The context string is the only argument for the help methods and always comes last.
   */
  public abstract Map getHelpAboutx(String context)
    throws tcAPIException;

  public abstract String getSortValuex(String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  /**
   * arg0 carries the country, language or variant value named by each method, and context follows
   * it.
   */
  public abstract void setCountryx(String arg0, String context);

  public abstract void setLanguagex(String arg0, String context);

  public abstract void setVariantx(String arg0, String context);
}
