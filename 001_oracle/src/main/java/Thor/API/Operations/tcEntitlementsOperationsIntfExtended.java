/*
 * Repeats each tcEntitlementsOperationsIntf call with an x suffix and the same declared
 * exceptions. It declares getNamex, closex and the locale setters itself, as it does not extend
 * tcUtilityOperationsIntf.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;

import java.util.List;
import java.util.Map;

/**
 * Remote side of tcEntitlementsOperationsIntfDelegate: each method takes the wrapped client
 * context string as an extra last argument.
 */
public interface tcEntitlementsOperationsIntfExtended
{
  public abstract tcResultSet findEntitlementsx(Map mapHashMap, String context)
    throws tcAPIException;

  /**
   * Choosing the List or Map overload still decides whether an array or a single long comes back;
   * context is appended after either.
   */
  public abstract long[] createEntitlementListx(List listArrayList, String context)
    throws tcInvalidAttributeException, tcAPIException;

  public abstract long createEntitlementListx(Map mapHashMap, String context)
    throws tcInvalidAttributeException, tcAPIException;

  public abstract void modfiyEntitlementlistx(List listArrayList, tcDataSet Dataset, String context)
    throws tcAPIException;

  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * closex and the setters declare no checked exceptions.
   */
  public abstract void closex(String context);

  public abstract void setCountryx(String strCountry, String context);

  public abstract void setLanguagex(String strLanguage, String context);

  public abstract void setVariantx(String strVariant, String context);
}
