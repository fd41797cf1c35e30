/*
 * Declares every call of AttestationOperationsIntf again under a name ending in x, with the same
 * parameters, return types and declared exceptions. It also adds getNamex, closex and the country,
 * language and variant setters. Because it does not extend tcUtilityOperationsIntf, those utility
 * calls are declared here directly. Each x method must be kept in step with its counterpart, since
 * a signature changed in only one interface breaks the match.
 */
package Thor.API.Operations;

import Thor.API.Exceptions.AttestationProcessNotFoundException;
import Thor.API.Exceptions.AttestationRecordNotDelegatedException;
import Thor.API.Exceptions.MissingResponsesException;
import Thor.API.Exceptions.TaskAlreadyAttestedException;
import Thor.API.Exceptions.UnknownAttestationRecordResponse;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.vo.AttestationItemResponse;
import com.selmedor.xl.vo.UDFormData;

import java.util.List;
import java.util.Map;

/**
 * Remote side of AttestationOperationsIntfDelegate: each method takes the wrapped client context
 * string as an extra last argument.
 */
public interface AttestationOperationsIntfExtended
{
  /**
   * Both overloads keep context as the final String argument: this one carries the criteria Map
   * before it, and the next one omits the Map.
   */
  public abstract tcResultSet getPendingAttestationTasksx(long TaskId, Map hash, String context)
    throws tcAPIException;

  public abstract tcResultSet getPendingAttestationTasksx(long TaskId, String context)
    throws tcAPIException;

  public abstract tcResultSet getAttestationRequestDetailsx(long TaskId, Map hash, int _fromRecord, int objCount, String context)
    throws tcAPIException;

  public abstract tcResultSet getAttestationRequestDetailsx(long TaskId, Map hash, int _fromRecord, int objCount, String[] requiredFields, boolean activeOnly, String context)
    throws tcAPIException;

  /**
   * attestationUUID comes first and context second. Both are Strings, so swapping them still
   * compiles.
   */
  public abstract void initiateAttestationProcessx(String attestationUUID, String context)
    throws tcAPIException, tcInvalidPermissionsException, AttestationProcessNotFoundException;

  public abstract void submitReponsesx(long attestationTaskId, AttestationItemResponse[] attestationResponses, String SaveLabel, String comment, String context)
    throws TaskAlreadyAttestedException, tcAPIException, tcInvalidPermissionsException, UnknownAttestationRecordResponse;

  public abstract void attestTaskx(long attestationTaskId, String context)
    throws MissingResponsesException, tcAPIException, tcInvalidPermissionsException;

  public abstract void attestSpecificTaskx(String[] attestationTaskIds, long fkCerttkToCert, String context)
    throws MissingResponsesException, tcAPIException, tcInvalidPermissionsException;

  public abstract UDFormData getEntitlementRecordDetailsx(long processKey, String context)
    throws tcAPIException;

  public abstract int getAttestationRequestTasksCountx(long requestKey, String context)
    throws tcAPIException;

  public abstract tcResultSet getRequestDetailsForDashBoardx(long tcDataSetUserKey, Map searchCriteria, int _fromRecord, int objCount, String context)
    throws tcAPIException;

  public abstract tcResultSet getAttestationProcessExecutionHistoryx(long attestationProcessKey, String context)
    throws tcAPIException, AttestationProcessNotFoundException;

  public abstract tcResultSet getAttestationRecordDelegatedPathx(long recordKey, String context)
    throws tcAPIException, AttestationRecordNotDelegatedException;

  /**
   * With no other parameters, context is the only argument.
   */
  public abstract tcResultSet getOwnerAttestationProcessesx(String context)
    throws tcAPIException;

  public abstract tcDataSet getAttestationTaskDetailKeysx(long taskKey, String context)
    throws tcAPIException;

  /**
   * Declares the same tcDataAccessException and tcDataSetException as updateResponses, so callers
   * on this side must handle them too.
   */
  public abstract void updateResponsesx(String[] taskdetailkeys, String responses, String updatedBy, String context)
    throws tcDataAccessException, tcAPIException, tcDataSetException;

  public abstract void sendWarningEmailsx(List taskdetailkeys, String context)
    throws tcAPIException;

  /**
   * getNamex declares tcAPIException, while closex and the three setters declare no checked
   * exceptions.
   */
  public abstract String getNamex(String context)
    throws tcAPIException;

  public abstract void closex(String context);

  /**
   * Country, language and variant each have their own setter with context after the value. Both
   * arguments are Strings, so their order is not checked by the compiler.
   */
  public abstract void setCountryx(String country, String context);

  public abstract void setLanguagex(String language, String context);

  public abstract void setVariantx(String variant, String context);
}
