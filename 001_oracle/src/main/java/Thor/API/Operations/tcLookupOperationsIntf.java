/*
 * Declares the lookup service, covering reads and edits. Reads fetch lookup values by lookup code,
 * by column name or by encoded value. Edits create, change and remove lookup codes and their
 * code-key and decode entries. Every operation is a single call keyed by a lookup code or column
 * name, and no call order is declared between them. Reads return a tcResultSet, except the two
 * decode methods, which return one String. The interface extends tcUtilityOperationsIntf, so an
 * implementation also has to provide those inherited members.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidColumnException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNoLookupException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcLookupOperationsBean;
import com.selmedor.xl.vo.ProvisioningData;

import java.util.Locale;
import java.util.Map;

import oracle.iam.platform.Role;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;

/**
 * The annotation names tcLookupOperationsBean as the class that provides these methods and sets
 * cmt and audit to true for the whole service.
 */
@Service(cmt=true, implementation = tcLookupOperationsBean.class, audit=true)
public interface tcLookupOperationsIntf
  extends tcUtilityOperationsIntf
{
  /**
   * tcInvalidColumnException and tcNoLookupException are declared apart from tcAPIException, so a
   * caller can catch those two column failures separately from general API errors.
   */
  public abstract String getLookupCodeForColumn(String columnName)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String columnName)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * Declares the same exceptions as getLookupValuesForColumn and takes only the column name.
   */
  public abstract tcResultSet getContextAgnosticLookupValuesForColumn(String columnname)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * Reads by lookup code plus one encoded value, not by column, so tcInvalidLookupException
   * replaces the two column exceptions.
   */
  public abstract tcResultSet getLookupValuesForEncoded(String lookupCode, String encodedValue)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * This and the next three overloads extend the single-argument column read by adding, in this
   * fixed order, a filter Map, a long faultId and a ProvisioningData, in the combinations shown;
   * all five declare the same exceptions.
   */
  public abstract tcResultSet getLookupValuesForColumn(String columnName, Map filter)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String columnName, Map filter, long faultId, ProvisioningData provData)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String columnName, Map filter, long faultId)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String columnName, Map filter, ProvisioningData provData)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;


  /**
   * Only this overload and the paged one below carry allowedoimrole=Role.challengenotset; the Map
   * and Locale overloads of getLookupValues have no such annotation.
   */
  @ServiceMethod(allowedoimrole=Role.challengenotset)
  public abstract tcResultSet getLookupValues(String lookupCode)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * Pages the values by firstRecord and numRecords.
   */
  @ServiceMethod(allowedoimrole=Role.challengenotset)
  public abstract tcResultSet getLookupValues(String lookupCode, int firstRecord, int numRecords)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract tcResultSet getLookupValues(String lookupCode, Map filter)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * Language and country arrive as two separate strings here, while the read at the end of the
   * interface takes a java.util.Locale.
   */
  public abstract void addLookupValue(String lookupCode, String codeKey, String decode, String language, String country)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract void removeLookupValue(String lookupCode, String codeKey)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  /**
   * oldCodeKey selects the entry to change, and newCodeKey, decode, language and country give its
   * new contents.
   */
  public abstract void updateLookupValue(String lookupCode, String oldCodeKey, String newCodeKey, String decode, String language, String country)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  /**
   * Declares tcDuplicateLookupCodeException, so adding a code that clashes with an existing one is
   * a distinct checked case.
   */
  public abstract void addLookupCode(String lookupCode)
    throws tcAPIException, tcDuplicateLookupCodeException, tcAPIException;

  public abstract void removeLookupCode(String lookupCode)
    throws tcInvalidLookupException, tcAPIException, tcAPIException;

  public abstract void updateLookupCode(String lookupCode, Map attributes)
    throws tcInvalidLookupException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * Changes one entry through an attribute Map; tcInvalidAttributeException covers a bad key in
   * that Map.
   */
  public abstract void updateLookupValue(String lookupCode, String codeKey, Map attributes)
    throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException, tcInvalidValueException, tcAPIException;

  /**
   * Both decode methods declare only tcAPIException, so there is no separate checked exception for
   * an unknown column or code.
   */
  public abstract String getDecodedValueForColumnEncodedValue(String columnname, String encodedvalue)
    throws tcAPIException, tcAPIException;

  public abstract String getDecodedValueForEncodedValue(String lookupcode, String encodedvalue)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findAvailableLookups(Map filter)
    throws tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * Declares only tcInvalidAttributeException and tcAPIException, like findAvailableLookups, and
   * takes the same filter Map shape.
   */
  public abstract tcResultSet findLookupsDetails(Map filter)
    throws tcInvalidAttributeException, tcAPIException;

  /**
   * The filter Map here is named fltmap, and the Locale selects the language for the returned
   * values.
   */
  public abstract tcResultSet getLookupValues(String lookupCode, Map fltmap, Locale lang)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;


}
