/*
 * Declares the calls for managing attestation process definitions by a long process ID: reading
 * administrators and unassigned administrators, adding, updating and removing them, and creating,
 * enabling, disabling, deleting, updating, searching and fetching definitions. It extends
 * tcUtilityOperationsIntf, so an implementation also carries those shared utility calls. Listing
 * calls return tcResultSet, while a single definition comes back as an
 * AttestationProcessDefinitionVO.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.AttestationProcessNotFoundException;
import Thor.API.Exceptions.DuplicateAttestationProcessException;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcInvalidPermissionsException;
import Thor.API.tcResultSet;

import com.selmedor.xl.vo.AdminPermissions;
import com.selmedor.xl.vo.AttestationProcessDefinitionVO;

import java.util.Map;

/**
 * The operations that AttestationDefinitionOperationsIntfDelegate offers its callers and forwards
 * to the server.
 */
public interface AttestationDefinitionOperationsIntf extends tcUtilityOperationsIntf
{
  public abstract tcResultSet getAdministrators(long processID)
    throws tcAPIException, AttestationProcessNotFoundException;

  public abstract tcResultSet getUnassignedAdministrators(long processID)
    throws tcAPIException, AttestationProcessNotFoundException;

  /**
   * The add and update calls take AdminPermissions entries, while removeAdministrators takes only
   * admin keys. All three declare tcBulkException as well as tcAdminNotFoundException, so callers
   * must handle both.
   */
  public abstract void addAdministrators(long processID, AdminPermissions[] adminPermissions)
    throws tcBulkException, AttestationProcessNotFoundException, tcAdminNotFoundException, tcAPIException;

  public abstract void updateAdministrators(long processID, AdminPermissions[] adminPermissions)
    throws tcBulkException, AttestationProcessNotFoundException, tcAdminNotFoundException, tcAPIException;

  public abstract void removeAdministrators(long processID, long[] adminKeys)
    throws tcAdminNotFoundException, AttestationProcessNotFoundException, tcAPIException, tcBulkException;

  /**
   * Returns a long, the same type as the processID the other calls take. A duplicate is reported
   * through DuplicateAttestationProcessException.
   */
  public abstract long createAttestationDefinition(AttestationProcessDefinitionVO newAPVO)
    throws DuplicateAttestationProcessException, tcAPIException;

  /**
   * Enable, disable and delete declare tcInvalidPermissionsException but not
   * AttestationProcessNotFoundException, unlike updateAttestationDefinition.
   */
  public abstract void enableAttestationDefinition(long processID)
    throws tcInvalidPermissionsException, tcAPIException;

  public abstract void disableAttestationDefinition(long processID)
    throws tcInvalidPermissionsException, tcAPIException;

  public abstract void deleteAttestationDefinition(long processID)
    throws tcInvalidPermissionsException, tcAPIException;

  public abstract void updateAttestationDefinition(long processID, AttestationProcessDefinitionVO theAPVO)
    throws DuplicateAttestationProcessException, tcInvalidPermissionsException, tcAPIException, AttestationProcessNotFoundException;

  /**
   * searchCriteria is a raw Map, so its key and value types are not checked at compile time.
   */
  public abstract tcResultSet findAttestationProcesses(Map searchCriteria)
    throws tcAPIException;

  public abstract AttestationProcessDefinitionVO getAttestationProcessDefinition(long processID)
    throws tcAPIException, AttestationProcessNotFoundException;
}
