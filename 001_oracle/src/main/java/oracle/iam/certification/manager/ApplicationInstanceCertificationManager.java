/*
 * Declares the operations for reviewing application instances in a certification. It pages and
 * counts the instances and their accounts within a task, records certify actions and comments on
 * instances, accounts and entitlement assignments, delegates and undelegates line items, and
 * persists batches of instances and their users. Most methods take a task uid string, and most of
 * those also take a certification id, so a caller needs both to address the same work. Retrieval
 * comes in pairs: a deprecated form filtered by a loose Map and a current form filtered by a
 * SearchCriteria.
 */
package oracle.iam.certification.manager;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.dao.domain.IDCActionHistoryScope;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCActionHistory;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public interface ApplicationInstanceCertificationManager
{
  /**
   * Returns only Long ids rather than value objects. Paging and the activeOnly flag are not part
   * of this call, unlike the batch loader below.
   */
  public List<Long> getApplicationInstanceEntityIdsByFilter(Long certificationId, String taskUid, Map<String, Object> filter);

  /**
   * This deprecated overload and the current one on the next declaration take the same
   * certification, task, paging and activeOnly arguments. They differ only in how the filter is
   * expressed.
   */
  @Deprecated
  public List<IDCApplicationInstance> getBatchIDCApplicationInstancesByCertification(Long certificationId, String taskUid, PaginationContext paginationContext, Map<String, Object> filter, boolean activeOnly);

  public List<IDCApplicationInstance> getBatchIDCApplicationInstancesByCertification(Long certificationId, String taskUid, PaginationContext paginationContext, SearchCriteria searchCriteria, boolean activeOnly);

  /**
   * The count methods repeat the filter arguments of the batch loaders but take no
   * PaginationContext. A count can therefore be paired with the matching list call when working
   * out page totals.
   */
  @Deprecated
  public Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String taskUid, Map<String, Object> filter, boolean activeOnly);

  public Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String taskUid, SearchCriteria searchCriteria, boolean activeOnly);

  /**
   * Account loading is scoped one level below instances, by applicationInstanceId. It returns
   * attribute wrappers rather than bare accounts.
   */
  @Deprecated
  public List<IDCAccountAttributeWrapper> loadBatchApplicationInstanceAccounts(Long certificationId, String taskUid, Long applicationInstanceId, PaginationContext paginationContext, Map<String, Object> filter);

  public List<IDCAccountAttributeWrapper> loadBatchApplicationInstanceAccounts(Long certificationId, String taskUid, Long applicationInstanceId, PaginationContext paginationContext, SearchCriteria searchCriteria);

  /**
   * Unlike the other count methods here, this one has no deprecated Map-filter twin.
   */
  public Long getFilteredAccountAttributeValueCountByCertification(Long certificationId, String taskUid, Long applicationInstanceId, SearchCriteria searchCriteria);

  public void updateApplicationInstanceCertificationComments(Long certificationId, String taskUid, Set<Long> entityIds, String comments);

  /**
   * Takes no action code, unlike certifyApplicationInstances on the next declaration, which
   * receives the decision as an Integer action.
   */
  public void certifyRemainingApplicationInstanceContent(Long certificationId, String taskUid, Set<Long> entityIds, String comments);

  public void certifyApplicationInstances(Long certificationId, String taskUid, Set<Long> entityIds, Integer action, String comments);

  /**
   * Entitlement-assignment and account certification share an identical signature. Each carries an
   * explicit actionDate plus lists of IDCActionHistory and IDCActionHistoryScope passed with the
   * action.
   */
  public void certifyEntitlementAssignment(Long certificationId, String taskUid, Long applicationInstanceId, Set<Long> entityIds, Integer action, Date actionDate, String comments, List<IDCActionHistory> actionHistories, List<IDCActionHistoryScope> actionHistoryScopes);

  public void certifyAccounts(Long certificationId, String taskUid, Long applicationInstanceId, Set<Long> entityIds, Integer action, Date actionDate, String comments, List<IDCActionHistory> actionHistories, List<IDCActionHistoryScope> actionHistoryScopes);

  public void updateEntitlementAssignmentComments(Long certificationId, String taskUid, Set<Long> entityIds, String comments);

  public void updateAccountComments(Long certificationId, String taskUid, Set<Long> entityIds, String comments);

  /**
   * Both phase-one filters accept any Collection of line-item ids and return a List of Long ids
   * for the given task, so a Set or a List can be passed in.
   */
  public List<Long> activeLineItemFilterPhaseOne(Collection<Long> lineItemIds, String taskUid);

  public List<Long> undelegationFilterPhaseOne(Collection<Long> lineItemIds, String taskUid);

  /**
   * Delegation returns a String, whereas unDelegateItems is void. delegateeId is a bare Long id
   * here rather than a User.
   */
  public String delegateItems(IdentityCertification certification, String taskUid, Long parentEntityId, Long delegateeId, List<Long> itemIds, String comments);

  public void unDelegateItems(IdentityCertification certification, String taskUid, Long parentEntityId, List<Long> itemIds, String comments);

  /**
   * Returns a Long-to-Long map rather than a count. That map type matches the
   * applicationInstanceIdMap parameter of the users batch persist, which itself returns an int.
   */
  public Map<Long, Long> persistApplicationInstanceBatch(IdentityCertification certification, List<IDCApplicationInstance> applicationInstances);

  public int persistApplicationInstanceEntitlementUsersBatch(IdentityCertification certification, List<IDCUser> users, List<IdentityCertification> certifications, Map<Long, Long> applicationInstanceIdMap);

  /**
   * Takes the reviewer as a Long id. The entitlement manager's initializer takes only the whole
   * certification.
   */
  public void initializeCertificationTask(Long certificationId, String taskUid, Long reviewerId);

  public String populateApplicationCertificationWithItems(IdentityCertification certification, IdentityCertification sourceCertification, User user, Set<Long> entityIds);

  /**
   * Records both the from and to user ids together with an actionDate and comments for the
   * entities of the given type.
   */
  public void markItemsReassigned(String taskUid, Set<Long> entityIds, CertificationConstants.EntityType entityType, Long fromUserId, Long toUserId, String comments, Date actionDate);

  /**
   * Takes only the certification and a due date. The CertificationTaskManager method of the same
   * name also takes a set of CertificationEntity objects.
   */
  public String createP1VerificationTask(IdentityCertification certification, Date dueDate);
}
