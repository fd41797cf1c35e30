/*
 * Declares the lookup operations again as plain abstract signatures, with no service annotation
 * and no shared state. Each method's checked exceptions match those of its counterpart in
 * tcLookupOperationsIntf. Because of that match, code that implements tcLookupOperationsIntf by
 * forwarding to these methods can let every checked exception pass through without wrapping it.
 * Results are returned as tcResultSet, String or void, the same as in the plain interface.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidColumnException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNoLookupException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.ProvisioningData;

import java.util.Locale;
import java.util.Map;

/**
 * Each method mirrors one in tcLookupOperationsIntf under the same name with an x suffix and takes
 * one extra trailing String: the wrapped context, which tcLookupOperationsIntfDelegate gets from
 * ContextManager.wrapContext.
 */
public abstract interface tcLookupOperationsIntfExtended
{
  /**
   * closex, getNamex, setCountryx, setLanguagex and setVariantx have no same-named member declared
   * in tcLookupOperationsIntf itself; that interface extends tcUtilityOperationsIntf.
   */
  public abstract void closex(String context);

  /**
   * getNamex is the only one of those five members that declares a checked exception; closex and
   * the three setters declare none, so callers need no try block around them.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  /**
   * Country, language and variant are set through three separate calls, each taking one string
   * plus the context.
   */
  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);

  /**
   * The context is always the final parameter, after every argument of the original method, so the
   * other parameters keep their original order and positions.
   */
  public abstract String getLookupCodeForColumnx(String columnName, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumnx(String columnName, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getContextAgnosticLookupValuesForColumnx(String columnname, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForEncodedx(String lookupCode, String encodedValue, String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * This overload and getLookupValuesForColumnx(String, String) differ only in the Map in the
   * middle; passing a null filter as a literal would make the call ambiguous without a cast.
   */
  public abstract tcResultSet getLookupValuesForColumnx(String columnName, Map filter, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * The longest column overload keeps filter, faultId and provData in their original order, with
   * context as the fifth argument.
   */
  public abstract tcResultSet getLookupValuesForColumnx(String columnName, Map filter, long faultId, ProvisioningData provData, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumnx(String columnName, Map filter, long faultId, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumnx(String columnName, Map filter, ProvisioningData provData, String context)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * The three getLookupValuesx overloads below, and the Locale one at the end, are told apart by
   * the arguments before the trailing context string.
   */
  public abstract tcResultSet getLookupValuesx(String lookupCode, String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * firstRecord and numRecords come before the context, so a call looks like
   * getLookupValuesx(code, 0, 50, context).
   */
  public abstract tcResultSet getLookupValuesx(String lookupCode, int firstRecord, int numRecords, String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesx(String lookupCode, Map filter, String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * This method takes six strings in a row: the lookup code, code key, decode, language, country
   * and finally the context. Swapping any two still compiles, so argument order has to be checked
   * by hand.
   */
  public abstract void addLookupValuex(String lookupCode, String codeKey, String decode, String language, String country, String context)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract void removeLookupValuex(String lookupCode, String codeKey, String context)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  /**
   * This method takes seven strings, with oldCodeKey before newCodeKey and the context last; a
   * mix-up here renames the wrong entry without any compile error.
   */
  public abstract void updateLookupValuex(String lookupCode, String oldCodeKey, String newCodeKey, String decode, String language, String country, String context)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract void addLookupCodex(String lookupCode, String context)
    throws tcAPIException, tcDuplicateLookupCodeException, tcAPIException;

  public abstract void removeLookupCodex(String lookupCode, String context)
    throws tcInvalidLookupException, tcAPIException, tcAPIException;

  public abstract void updateLookupCodex(String lookupCode, Map attributes, String context)
    throws tcInvalidLookupException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * This overload is told apart from the seven-string updateLookupValuex by the Map in the third
   * position.
   */
  public abstract void updateLookupValuex(String lookupCode, String codeKey, Map attributes, String context)
    throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException, tcInvalidValueException, tcAPIException;

  public abstract String getDecodedValueForColumnEncodedValuex(String columnname, String encodedvalue, String context)
    throws tcAPIException, tcAPIException;

  public abstract String getDecodedValueForEncodedValuex(String lookupcode, String encodedvalue, String context)
    throws tcAPIException, tcAPIException;

  /**
   * Both find methods take only a filter Map and the context.
   */
  public abstract tcResultSet findAvailableLookupsx(Map filter, String context)
    throws tcInvalidAttributeException, tcAPIException, tcAPIException;

  public abstract tcResultSet findLookupsDetailsx(Map filter, String context)
    throws tcInvalidAttributeException, tcAPIException;


  /**
   * The Locale comes right before the context, just as in the original method.
   */
  public abstract tcResultSet getLookupValuesx(String lookupCode, Map fltmap, Locale lang, String context)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;


}
