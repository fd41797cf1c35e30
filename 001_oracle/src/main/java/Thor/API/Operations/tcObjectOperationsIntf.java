/*
 * Declares the resource object service. It queries objects and their linked sets: audit
 * objectives, authorizer groups, administrator groups with delete and modify flags, dependencies,
 * processes, reconciliation fields and service accounts. It changes those sets either one key at a
 * time or in arrays of keys. It also enables, disables or revokes objects for users and
 * organizations in bulk. Objects, groups, users, organizations and lookup entries are all
 * addressed by long keys, except in getPwdPolicy and the request-keyed user reads. No shared state
 * or required call order is declared.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcAdminNotFoundException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcCycleDetectedException;
import Thor.API.Exceptions.tcGroupNotFoundException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Exceptions.tcOrganizationNotFoundException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.beansimpl.tcObjectOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;

/**
 * The annotation names tcObjectOperationsBean as the class that provides these methods and sets
 * cmt and audit to true for the whole service.
 */
@Service(cmt=true, implementation = tcObjectOperationsBean.class, audit=true)
public interface tcObjectOperationsIntf
  extends tcUtilityOperationsIntf
{
  /**
   * findObjects is a filter-Map search returning a tcResultSet; it declares no not-found
   * exception, so an empty filter result is not reported as a checked failure.
   */
  public abstract tcResultSet findObjects(Map filter)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getAuditObjectives(long objectId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getAuthorizers(long objectId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * addAuthorizer and removeAuthorizer pair one object key with one group key; the plural forms
   * below take an array of group keys.
   */
  public abstract void addAuthorizer(long objectId, long groupId)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAuthorizer(long objectId, long groupId)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract tcResultSet getAdministrators(long objectId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * Each administrator group carries two flags, canDelete and canModify. addAdministrator and
   * updateAdministrator take identical parameters and differ only in whether the group is already
   * assigned.
   */
  public abstract void addAdministrator(long objectId, long groupId, boolean canDelete, boolean canModify)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void updateAdministrator(long objectId, long groupId, boolean canDelete, boolean canModify)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAdministrator(long objectId, long groupId)
    throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * The object key here is named faultId, and the same name is used as the first parameter of
   * addDependency and removeDependency.
   */
  public abstract tcResultSet getDependencies(long faultId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * addDependency is the only method in this interface that declares tcCycleDetectedException, so
   * callers adding a dependency must handle it; removeDependency does not declare it.
   */
  public abstract void addDependency(long faultId, long dependency)
    throws tcAPIException, tcCycleDetectedException, tcObjectNotFoundException, tcAPIException;

  public abstract void removeDependency(long faultId, long dependency)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * getObjectTypes returns a String array rather than a tcResultSet.
   */
  public abstract String[] getObjectTypes()
    throws tcAPIException, tcAPIException;

  /**
   * increaseGroupPriority and decreaseGroupPriority form a pair over the same object and group
   * keys. Each declares only tcAPIException, so an unknown key is not a separate checked case.
   */
  public abstract void increaseGroupPriority(long objectId, long groupId)
    throws tcAPIException, tcAPIException;

  public abstract void decreaseGroupPriority(long objectId, long groupId)
    throws tcAPIException, tcAPIException;

  /**
   * Only the four associated-user and associated-organization reads carry
   * SPECIAL_CASE_ALLOW_SEMICOLON_CONDITIONALLY; other filter-Map methods such as findObjects and
   * getServiceAccountList have no inputValidationLevel set.
   */
  @ServiceMethod(inputValidationLevel=ServiceMethod.INPUT_VALIDATION_LEVEL.SPECIAL_CASE_ALLOW_SEMICOLON_CONDITIONALLY)
  public abstract tcResultSet getAssociatedUsers(long objectId, Map filter)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

    /**
     * getAssociatedUsersForRequest and the getAssociatedUsers overload below have the same
     * parameter list and differ only in name. The leading requestKey String is what separates that
     * overload from the (long, Map) form.
     */
    @ServiceMethod(inputValidationLevel=ServiceMethod.INPUT_VALIDATION_LEVEL.SPECIAL_CASE_ALLOW_SEMICOLON_CONDITIONALLY)
    public abstract tcResultSet getAssociatedUsersForRequest(String requestKey, long objectId, Map filter)
            throws tcObjectNotFoundException, tcAPIException, tcAPIException;

    @ServiceMethod(inputValidationLevel=ServiceMethod.INPUT_VALIDATION_LEVEL.SPECIAL_CASE_ALLOW_SEMICOLON_CONDITIONALLY)
    public abstract tcResultSet getAssociatedUsers(String requestKey, long objectId, Map filter)
            throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  @ServiceMethod(inputValidationLevel=ServiceMethod.INPUT_VALIDATION_LEVEL.SPECIAL_CASE_ALLOW_SEMICOLON_CONDITIONALLY)
  public abstract tcResultSet getAssociatedOrganizations(long objectId, Map filter)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findProvisionableObjectsForUser(long userId, Map filter)
    throws tcAPIException, tcAPIException;

  /**
   * Both organization overloads take an array of organization keys and declare tcBulkException;
   * the second adds a filter Map.
   */
  public abstract tcResultSet findProvisionableObjectsForOrganizations(long[] organizationIds)
    throws tcOrganizationNotFoundException, tcBulkException, tcAPIException, tcAPIException;

  public abstract tcResultSet findProvisionableObjectsForOrganizations(long[] organizationIds, Map filter)
    throws tcOrganizationNotFoundException, tcBulkException, tcAPIException, tcAPIException;

  /**
   * Removes several administrator groups from one object in one call.
   */
  public abstract void removeAdministrators(long objectId, long[] groupIds)
    throws tcAPIException, tcAdminNotFoundException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * objectId is the object key and groupIds the group keys. The two boolean arrays are
   * presumably read index by index with the group keys, so all three are expected to be the same
   * length.
   */
  public abstract void updateAdministrators(long objectId, long[] groupIds, boolean[] canDelete, boolean[] canModify)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * addAdministrators has the same array parameters as updateAdministrators above, with the same
   * per-group canDelete and canModify arrays.
   */
  public abstract void addAdministrators(long objectId, long[] groupIds, boolean[] canDelete, boolean[] canModify)
    throws tcAdminNotFoundException, tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void addAuthorizers(long objectId, long[] groupIds)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * Audit objectives are addressed by lookup keys, not group keys, in both the array and single
   * forms.
   */
  public abstract void addAuditObjectives(long objectId, long[] lookupIds)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract void addAuditObjective(long objectId, long lookupId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * The singular and plural audit-objective removals name their key parameters luIds and luId.
   */
  public abstract void removeAuditObjectives(long objectId, long[] luIds)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  public abstract void removeAuditObjective(long objectId, long luId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract void removeAuthorizers(long objectId, long[] groupIds)
    throws tcAPIException, tcObjectNotFoundException, tcGroupNotFoundException, tcAPIException;

  /**
   * The administrator and authorizer reads each have an overload that adds a searchText String;
   * getUnassignedAuditObjectives has only the key-only form.
   */
  public abstract tcResultSet getUnassignedAdministrators(long objectId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAdministrators(long objectId, String searchText)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAuthorizers(long objectId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAuthorizers(long objectId, String searchText)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getUnassignedAuditObjectives(long objectId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * The six bulk methods below share one shape: an array of user or organization keys and an array
   * of object keys. Each declares tcBulkException alongside the not-found exceptions for both key
   * kinds.
   */
  public abstract void disableAppsForUsers(long[] usrKeys, long[] objKeys)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * The organization variants declare tcOrganizationNotFoundException where the user variants
   * declare tcUserNotFoundException.
   */
  public abstract void disableAppsForOrganizations(long[] orgKeys, long[] objKeys)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void enableAppsForUsers(long[] usrKeys, long[] objKeys)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void enableAppsForOrganizations(long[] orgKeys, long[] objKeys)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  /**
   * Revoking has the same user and organization pair of methods as enabling and disabling.
   */
  public abstract void revokeAppsForUsers(long[] usrKeys, long[] objKeys)
    throws tcObjectNotFoundException, tcUserNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract void revokeAppsForOrganizations(long[] orgKeys, long[] objKeys)
    throws tcObjectNotFoundException, tcOrganizationNotFoundException, tcAPIException, tcBulkException, tcAPIException;

  public abstract tcResultSet getProcessesForObject(long objectId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * The object key parameter is named objectKey, and the filter Map narrows the service account
   * list returned.
   */
  public abstract tcResultSet getServiceAccountList(long objectKey, Map filter)
    throws tcObjectNotFoundException, tcAPIException, tcAPIException;

  public abstract tcResultSet findProvisionableObjects(Map filter)
    throws tcAPIException, tcAPIException;

  /**
   * getPwdPolicy takes the object key as a String named obKey, unlike the long keys elsewhere, and
   * returns a single boolean.
   */
  public abstract boolean getPwdPolicy(String obKey)
    throws tcAPIException, tcAPIException;

  public abstract tcResultSet getReconciliationFields(long objectId)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * These Map overloads of getAdministrators and getAuthorizers take a filter in place of the
   * object key but still declare tcObjectNotFoundException.
   */
  public abstract tcResultSet getAdministrators(Map filter)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  public abstract tcResultSet getAuthorizers(Map filter)
    throws tcAPIException, tcObjectNotFoundException, tcAPIException;

  /**
   * updateResourceObject changes an object from the Map resObjVO and declares
   * tcInvalidAttributeException for a bad entry in that Map.
   */
  public abstract void updateResourceObject(long objectId, Map resObjVO)
    throws tcObjectNotFoundException, tcAPIException, tcInvalidAttributeException, tcAPIException;


}
