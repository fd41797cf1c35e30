/*
 * Declares the operations for certifying entitlements, modelled as endpoint attribute values with
 * their endpoint users. It pages and counts entitlements in a task, certifies entitlements and
 * single endpoint users, records comments, delegates and undelegates line items, reassigns items,
 * and persists data-owner batches. Certification ids here are the primitive long, so passing a
 * null Long through auto-unboxing throws NullPointerException before the call.
 */
package oracle.iam.certification.manager;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public interface EntitlementCertificationManager
{
  /**
   * Receives the whole IdentityCertification rather than an id and task uid.
   */
  public void initializeCertificationTask(IdentityCertification certification);

  /**
   * Deprecated Map-filter overload. The SearchCriteria form on the next declaration takes the same
   * paging and activeOnly arguments.
   */
  @Deprecated
  public List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch(long certificationId, String taskUid, PaginationContext paginationContext, Map<String, Object> filter, boolean activeOnly);

  public List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch(long certificationId, String taskUid, PaginationContext paginationContext, SearchCriteria searchCriteria, boolean activeOnly);

  @Deprecated
  public Long getEntitlementCount(long certificationId, String taskUid, Map<String, Object> filter, boolean activeOnly);

  public Long getEntitlementCount(long certificationId, String taskUid, SearchCriteria searchCriteria, boolean activeOnly);

  /**
   * The action comes before entityIds here, whereas the application-instance and role certify
   * methods place the action after the ids.
   */
  public void certifyEntitlements(long certificationId, String taskUid, Integer action, Set<Long> entityIds, String comments);

  public String populateEntitlementCertificationWithItems(IdentityCertification certification, IdentityCertification sourceCertification, User user, Set<Long> entityIds);

  /**
   * Users are listed per attributeValueId, one entitlement at a time, with the same deprecated-Map
   * and SearchCriteria pairing as the entitlement loaders.
   */
  @Deprecated
  public List<IDCEndPointUser> getAttributeValueUsersWithFilter(long certificationId, String taskUid, Long attributeValueId, PaginationContext paginationContext, Map<String, Object> filter);

  public List<IDCEndPointUser> getAttributeValueUsersWithFilter(long certificationId, String taskUid, Long attributeValueId, PaginationContext paginationContext, SearchCriteria searchCriteria);

  /**
   * Acts on one endpoint user of one attribute value rather than on a set, and records an explicit
   * actionDate.
   */
  public void certifyEndPointUser(long certificationId, String taskUid, Long attributeValueId, Long endPointUserId, Integer action, Date actionDate, String comments);

  public void updateEndPointUserComments(long certificationId, String taskUid, Long attributeValueId, Long endPointUserId, String comments);

  /**
   * Uses the same signature as markItemsReassigned in the application-instance and role managers.
   */
  public void markItemsReassigned(String taskUid, Set<Long> entityIds, CertificationConstants.EntityType entityType, Long fromUserId, Long toUserId, String comments, Date actionDate);

  public void certifyRemainingEntitlementContent(long certificationId, String taskUid, Set<Long> entityIds, String comments);

  public void updateEntitlementCertificationComments(long certificationId, String taskUid, Set<Long> entityIds, String comments);

  /**
   * Accepts any Collection of line-item ids and returns a List of Long ids for the task.
   */
  public List<Long> activeLineItemFilterPhaseOne(Collection<Long> lineItemIds, String taskUid);

  public List<Long> undelegationFilterPhaseOne(Collection<Long> lineItemIds, String taskUid);

  public String delegateItems(IdentityCertification certification, String taskUid, Long parentEntityId, Long delegateeId, List<Long> itemIds, String comments);

  public void unDelegateItems(IdentityCertification certification, String taskUid, Long parentEntityId, List<Long> itemIds, String comments);

  /**
   * Takes only the certification and a due date, and returns a String.
   */
  public String createP1VerfificationTask(IdentityCertification certification, Date dueDate);

  /**
   * Persists a batch of attribute values together with a list of certifications and returns an
   * int.
   */
  public int persistDataOwnersBatch(IdentityCertification certification, List<IDCEndPointAttributeValue> attributeValues, List<IdentityCertification> certifications);
}
