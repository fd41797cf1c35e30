/*
 * Declares the calls for working on attestation tasks and requests. These cover listing pending
 * tasks and request details, starting a process by UUID, submitting responses and attesting tasks,
 * and dashboard, execution-history, delegation-path and response-update queries. It extends
 * tcUtilityOperationsIntf. Listing calls return tcResultSet, but getAttestationTaskDetailKeys
 * returns a tcDataSet. updateResponses is the only call that also declares the lower-level
 * tcDataAccessException and tcDataSetException.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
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
 * The operations that AttestationOperationsIntfDelegate offers its callers and forwards to the
 * server.
 */
public interface AttestationOperationsIntf extends tcUtilityOperationsIntf
{
  /**
   * There are two overloads: this one adds a Map of criteria, while the one below takes only the
   * task ID.
   */
  public abstract tcResultSet getPendingAttestationTasks(long TaskId, Map hash)
    throws tcAPIException;

  public abstract tcResultSet getPendingAttestationTasks(long TaskId)
    throws tcAPIException;

  /**
   * The second overload keeps the same leading arguments and adds requiredFields and an activeOnly
   * flag.
   */
  public abstract tcResultSet getAttestationRequestDetails(long TaskId, Map hash, int _fromRecord, int objCount)
    throws tcAPIException;

  public abstract tcResultSet getAttestationRequestDetails(long TaskId, Map hash, int _fromRecord, int objCount, String[] requiredFields, boolean activeOnly)
    throws tcAPIException;

  public abstract void initiateAttestationProcess(String attestationUUID)
    throws tcAPIException, tcInvalidPermissionsException, AttestationProcessNotFoundException;

  /**
   * Takes an array of AttestationItemResponse for one task ID, with a SaveLabel and comment. It
   * declares TaskAlreadyAttestedException and UnknownAttestationRecordResponse besides the
   * permission error.
   */
  public abstract void submitReponses(long attestationTaskId, AttestationItemResponse[] attestationResponses, String SaveLabel, String comment)
    throws TaskAlreadyAttestedException, tcAPIException, tcInvalidPermissionsException, UnknownAttestationRecordResponse;

  /**
   * attestTask acts on one long task ID, while attestSpecificTask takes a String array of IDs plus
   * fkCerttkToCert. Both declare MissingResponsesException.
   */
  public abstract void attestTask(long attestationTaskId)
    throws MissingResponsesException, tcAPIException, tcInvalidPermissionsException;

  public abstract void attestSpecificTask(String[] attestationTaskIds, long fkCerttkToCert)
    throws MissingResponsesException, tcAPIException, tcInvalidPermissionsException;

  public abstract UDFormData getEntitlementRecordDetails(long processKey)
    throws tcAPIException;

  /**
   * Returns a primitive int count for a long request key.
   */
  public abstract int getAttestationRequestTasksCount(long requestKey)
    throws tcAPIException;

  public abstract tcResultSet getRequestDetailsForDashBoard(long tcDataSetUserKey, Map searchCriteria, int _fromRecord, int objCount)
    throws tcAPIException;

  public abstract tcResultSet getAttestationProcessExecutionHistory(long attestationProcessKey)
    throws tcAPIException, AttestationProcessNotFoundException;

  public abstract tcResultSet getAttestationRecordDelegatedPath(long recordKey)
    throws tcAPIException, AttestationRecordNotDelegatedException;

  public abstract tcResultSet getOwnerAttestationProcesses()
    throws tcAPIException;

  public abstract tcDataSet getAttestationTaskDetailKeys(long taskKey)
    throws tcAPIException;

  /**
   * taskdetailkeys is a String array here, while sendWarningEmails takes a raw List. responses is
   * a single String, not an array.
   */
  public abstract void updateResponses(String[] taskdetailkeys, String responses, String updatedBy)
    throws tcDataAccessException, tcAPIException, tcDataSetException;

  public abstract void sendWarningEmails(List taskdetailkeys)
    throws tcAPIException;
}
