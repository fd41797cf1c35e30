/*
 * Repeats each tcEmailOperationsIntf call with an x suffix and the same declared exceptions. It
 * declares getNamex, closex and the locale setters itself, as it does not extend
 * tcUtilityOperationsIntf.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidEmailTypeException;
import Thor.API.Exceptions.tcNoEmailAddressException;
import Thor.API.tcResultSet;

import java.util.Map;

/**
 * Remote side of tcEmailOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface tcEmailOperationsIntfExtended
{
  public abstract tcResultSet findEmailDefinitionx(Map searchCriteria, String context)
    throws tcAPIException;

  /**
   * emailDefinitionKey and instanceKey are both long, so the compiler does not check their order;
   * context follows them.
   */
  public abstract String getProvisioningEmailBodyx(long emailDefinitionKey, long instanceKey, String context)
    throws tcAPIException, tcInvalidEmailTypeException;

  public abstract String getEmailSubjectx(long emailDefinitionKey, String context)
    throws tcAPIException;

  public abstract String getProvisioningEmailFromx(long emailDefinitionKey, long instanceKey, String context)
    throws tcAPIException;

  public abstract String getEmailAddressForGroupx(long groupKey, String context)
    throws tcAPIException, tcNoEmailAddressException;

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
