/*
 * Declares the operations for certifying roles along with their members and policy entitlements.
 * It persists role batches, pages and counts roles, members and policy entitlements within a task,
 * updates status and comments on selected members, policies and roles, and delegates, undelegates
 * and reassigns line items. It also loads policy details and fills organisation and manager
 * information for role users. Filtering again comes as a deprecated Map form and a current
 * SearchCriteria form. Some older member and entitlement lookups take no task uid.
 */
package oracle.iam.certification.manager;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCEndPoint;
import oracle.iam.certification.vo.IDCPolicy;
import oracle.iam.certification.vo.IDCPolicyAttributeWrapper;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public interface RoleCertificationManager
{
  /**
   * Returns an int from persisting a batch of roles alongside a list of certifications.
   */
  public int persistRolesBatch(IdentityCertification certification, List<IDCRole> roles, List<IdentityCertification> certifications);

  /**
   * Deprecated count keyed only by certification and role, without a task uid. A task-scoped
   * overload appears further down.
   */
  @Deprecated
  public Long getRoleMemberCount(Long certificationId, Long roleId, Map<String, Object> filter);

  /**
   * Not deprecated, yet it still takes a Map filter and no task uid.
   */
  public Long getRolePolicyEntitlementCount(Long certificationId, Long roleId, Map<String, Object> filter);

  public List<Long> getRoleIdsByCertification(Long certificationId, Map<String, Object> filter);

  /**
   * Returns member ids rather than members. A task-scoped overload with the same Map filter
   * follows later.
   */
  public List<Long> getRoleMemberIdsByFilter(Long certificationId, Long roleId, Map<String, Object> filter);

  @Deprecated
  public List<IDCRoleUser> getRoleMembersByBatch(Long certificationId, String taskUid, Long roleId, PaginationContext paginationContext, Map<String, Object> filter);

  /**
   * Members and policy entitlements are paged per roleId within a task.
   */
  public List<IDCRoleUser> getRoleMembersByBatch(Long certificationId, String taskUid, Long roleId, PaginationContext paginationContext, SearchCriteria searchCriteria);

  @Deprecated
  public List<IDCPolicyAttributeWrapper> getRolePolicyEntitlementsByBatch(Long certificationId, String taskUid, Long roleId, PaginationContext paginationContext, Map<String, Object> filter);

  public List<IDCPolicyAttributeWrapper> getRolePolicyEntitlementsByBatch(Long certificationId, String taskUid, Long roleId, PaginationContext paginationContext, SearchCriteria searchCriteria);

  /**
   * The task-scoped counts repeat the deprecated-Map and SearchCriteria pairing of the batch
   * loaders, without paging.
   */
  @Deprecated
  public Long getRoleMemberCount(Long certificationId, String taskUid, Long roleId, Map<String, Object> filter);

  public Long getRoleMemberCount(Long certificationId, String taskUid, Long roleId, SearchCriteria searchCriteria);

  @Deprecated
  public Long getRolePolicyEntitlementCount(Long certificationId, String taskUid, Long roleId, Map<String, Object> filter);

  public Long getRolePolicyEntitlementCount(Long certificationId, String taskUid, Long roleId, SearchCriteria searchCriteria);

  public List<Long> getRoleMemberIdsByFilter(Long certificationId, String taskUid, Long roleId, Map<String, Object> filter);

  /**
   * Member ids arrive as a List, so duplicates are not excluded by the type. The status change
   * carries an action, an actionDate and comments.
   */
  public void updateSelectedRoleMemberStatus(Long certificationId, String taskUid, Long roleId, List<Long> memberIds, Integer action, Date actionDate, String comments);

  public void updateSelectedRoleMemberComments(Long certificationId, String taskUid, Long roleId, List<Long> memberIds, String comments);

  /**
   * Takes policy ids and attribute ids as two separate lists.
   */
  public void updateSelectedRolePolicyStatus(Long certificationId, String taskUid, Long roleId, List<Long> policyIds, List<Long> attributeIds, Integer action, Date actionDate, String comments);

  public void updateSelectedRolePolicyComments(Long certificationId, String taskUid, Long roleId, List<Long> policyIds, List<Long> attributeIds, String comments);

  /**
   * Accepts any Collection of line-item ids and returns a List of Long ids for the task.
   */
  public List<Long> activeLineItemFilterPhaseOne(Collection<Long> lineItemIds, String taskUid);

  public List<Long> undelegationFilterPhaseOne(Collection<Long> lineItemIds, String taskUid);

  public String delegateItems(IdentityCertification certification, String taskUid, Long parentEntityId, Long delegateeId, List<Long> itemIds, String comments);

  public void unDelegateItems(IdentityCertification certification, String taskUid, Long parentEntityId, List<Long> itemIds, String comments);

  public String populateRoleCertificationWithItems(IdentityCertification certification, IdentityCertification sourceCertification, User user, Set<Long> entityIds);

  public void markItemsReassigned(String taskUid, Set<Long> entityIds, CertificationConstants.EntityType entityType, Long fromUserId, Long toUserId, String comments, Date actionDate);

  /**
   * Returns void, so any loaded detail can only reach the caller through the passed IDCPolicy or
   * through other state.
   */
  public void loadPolicyDetails(IDCPolicy policy);

  public List<IDCPolicy> getPolicies(Long certificationId, Long roleId);

  /**
   * Takes the certification plus a reviewer User, unlike the entitlement initializer, which takes
   * only the certification.
   */
  public void initializeCertificationTask(IdentityCertification certification, User reviewer);

  @Deprecated
  public List<IDCRole> getIDCRolesByBatch(Long certificationId, String taskUid, PaginationContext paginationContext, Map<String, Object> filter, boolean activeOnly);

  /**
   * Role paging and counting follow the same deprecated-Map and SearchCriteria pairing, with an
   * activeOnly flag.
   */
  public List<IDCRole> getIDCRolesByBatch(Long certificationId, String taskUid, PaginationContext paginationContext, SearchCriteria searchCriteria, boolean activeOnly);

  @Deprecated
  public Long getFilteredRoleCountByCertification(Long certificationId, String taskUid, Map<String, Object> filter, boolean activeOnly);

  public Long getFilteredRoleCountByCertification(Long certificationId, String taskUid, SearchCriteria searchCriteria, boolean activeOnly);

  /**
   * Role-level certify, remaining-content and comment methods take a List of ids, whereas the
   * application-instance manager uses a Set.
   */
  public void certifyRoles(Long certificationId, String taskUid, List<Long> entityIds, Integer action, String comments);

  public void certifyRemainingRoleContent(Long certificationId, String taskUid, List<Long> entityIds, String comments);

  public List<Long> getRoleEntityIdsByCertification(Long certificationId, String taskUid, Map<String, Object> filter);

  public void updateRoleCertificationComments(Long certificationId, String taskUid, List<Long> entityIds, String comments);

  public String createP1VerificationTask(IdentityCertification certification, Date dueDate);

  /**
   * Takes a list of IDCEndPoint values and returns nothing.
   */
  public void insertRoleCertAppInstUDFs(List<IDCEndPoint> endPoints);

  /**
   * Returns policy attribute wrappers for one role within a certification.
   */
  public List<IDCPolicyAttributeWrapper> getRevokedPolicyAttributes(Long certificationId, Long roleId);

  /**
   * Returns void but takes id sets and id-to-name maps for organisations and managers, so its
   * results can only come back through those arguments or through other state.
   */
  public void populateOrgAndManagerInfoForRoleUsers(List<IDCRole> roles, Set<Long> organizationIds, Map<Long, String> organizationNames, Set<Long> managerIds, Map<Long, String> managerNames);
}
