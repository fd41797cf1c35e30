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
 * The platform routes calls on this interface to tcLookupOperationsBean, runs each one in a
 * container-managed transaction and audits it.
 */
@Service(cmt=true, implementation = tcLookupOperationsBean.class, audit=true)
public interface tcLookupOperationsIntf
  extends tcUtilityOperationsIntf
{
  public abstract String getLookupCodeForColumn(String paramString)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String paramString)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * Takes the same column name as getLookupValuesForColumn(String) but is kept as a separate entry
   * point, so the two cannot be merged without changing callers.
   */
  public abstract tcResultSet getContextAgnosticLookupValuesForColumn(String columnname)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForEncoded(String paramString1, String paramString2)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String paramString, Map paramMap)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  /**
   * The fault id and provisioning data overloads share one declared exception list, so callers
   * handle the same failures whichever variant they pick.
   */
  public abstract tcResultSet getLookupValuesForColumn(String paramString, Map paramMap, long faultId, ProvisioningData provData)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String paramString, Map paramMap, long faultId)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;

  public abstract tcResultSet getLookupValuesForColumn(String paramString, Map paramMap, ProvisioningData provData)
    throws tcAPIException, tcInvalidColumnException, tcNoLookupException, tcAPIException;


  /**
   * The role on this annotation lets the call through for a user whose challenge questions are not
   * yet set. Removing it would block such users from reading lookup values.
   */
  @ServiceMethod(allowedoimrole=Role.challengenotset)
  public abstract tcResultSet getLookupValues(String paramString)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  /**
   * firstRecord and numRecords page the result. This overload carries the same relaxed role as the
   * unpaged form, so any change to one should be made to both.
   */
  @ServiceMethod(allowedoimrole=Role.challengenotset)
  public abstract tcResultSet getLookupValues(String paramString, int firstRecord, int numRecords)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract tcResultSet getLookupValues(String paramString, Map paramMap)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;

  public abstract void addLookupValue(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract void removeLookupValue(String paramString1, String paramString2)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract void updateLookupValue(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6)
    throws tcAPIException, tcInvalidLookupException, tcInvalidValueException, tcAPIException;

  public abstract void addLookupCode(String paramString)
    throws tcAPIException, tcDuplicateLookupCodeException, tcAPIException;

  public abstract void removeLookupCode(String paramString)
    throws tcInvalidLookupException, tcAPIException, tcAPIException;

  public abstract void updateLookupCode(String paramString, Map paramMap)
    throws tcInvalidLookupException, tcInvalidAttributeException, tcAPIException, tcAPIException;

  public abstract void updateLookupValue(String paramString1, String paramString2, Map paramMap)
    throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException, tcInvalidValueException, tcAPIException;

  /**
   * Declares only tcAPIException, so callers get no distinct exception type for an unknown column
   * or an unknown encoded value.
   */
  public abstract String getDecodedValueForColumnEncodedValue(String columnname, String encodedvalue)
    throws tcAPIException, tcAPIException;

  public abstract String getDecodedValueForEncodedValue(String lookupcode, String encodedvalue)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet findAvailableLookups(Map paramMap)
    throws tcInvalidAttributeException, tcAPIException, tcAPIException;

  /**
   * Unlike findAvailableLookups, this declares tcAPIException only once. The set of checked
   * exceptions is the same either way.
   */
  public abstract tcResultSet findLookupsDetails(Map paramMap)
    throws tcInvalidAttributeException, tcAPIException;

  public abstract tcResultSet getLookupValues(String paramString, Map fltmap, Locale lang)
    throws tcAPIException, tcInvalidLookupException, tcAPIException;


}
