package oracle.iam.certification.dao;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.dao.domain.CertificationEntity;
import oracle.iam.certification.vo.CatalogItemWrapper;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttribute;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserAccount;
import oracle.iam.certification.vo.IDCUserAccountAttribute;
import oracle.iam.certification.vo.IDCUserRole;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.springframework.dao.DataAccessException;

/**
 * Data access object interface for 'UserCertification' functional area entities
 */

public interface UserCertificationDao {

	/**
	 * Stores newly created certification users; the JDBC-suffixed variant takes the same input and
	 * is the alternative to this one.
	 */
	void insertIDCCertUsers(List<IDCUser> users)
			throws DataAccessException;

	void insertIDCCertUsersJDBC(List<IDCUser> users)
			throws DataAccessException;

	/**
	 * Reads one page of certification users selected by the parameter map; when
	 * excludeReassignedLineItems is set, users whose line item was reassigned are left out.
	 */
	List<IDCUser> getIDCUsersByBatch(Map<String, Object> params,
			PaginationContext context, boolean excludeReassignedLineItems)
			throws DataAccessException;

	/**
	 * Returns account attributes and roles of one certified user as one flat list, paged by context
	 * and narrowed by the table parameters and UDF filters.
	 */
	List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(
			Long certificationId, Long userId, String taskUid,
			PaginationContext context,
			Map<String, Object> params, Map<String, Object> udfMap);

	/**
	 * Deprecated overload taking a raw table parameter map; the overload below takes a
	 * SearchCriteria filter instead.
	 */
	@Deprecated
	List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(Long certificationId,
			String taskUid, PaginationContext context,
			Map<String, Object> params, Map<String, Object> udfMap)
			throws DataAccessException;

	
	 List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(Long certificationId, String taskUid, 
			 PaginationContext context, SearchCriteria filter, Map<String, Object> udfMap) 
	                throws DataAccessException;
	
	/**
	 * Loads one certification user by its entity id.
	 */
	IDCUser getIDCertUserByEntityId(Long entityId)
			throws DataAccessException;

	/**
	 * Records the decision held on user; certifyUserJDBC takes the same input.
	 */
	void certifyUser(IDCUser user) throws DataAccessException;

	void certifyUserJDBC(IDCUser user) throws DataAccessException;

	/**
	 * Stores the task uid and reviewer id on the certification's user rows and on their role,
	 * account and account attribute rows.
	 */
	void updateCertUserTaskInformation(Long certificationId,
			String taskUid, Long reviewerId) throws DataAccessException;

	void initializeUserCertTask(Long certificationId) throws DataAccessException;

	void insertIDCUserAccountAttributes(
			List<IDCAccountAttribute> accountAttributes)
			throws DataAccessException;

	void insertIDCUserAccountAttributesJDBC(
			List<IDCAccountAttribute> accountAttributes)
			throws DataAccessException;

	void insertIDCUserAccounts(List<IDCAccount> accounts)
			throws DataAccessException;

	void insertIDCUserAccountsJDBC(List<IDCAccount> accounts)
			throws DataAccessException;

	void insertIDCUserRoles(List<IDCUserRole> roles)
			throws DataAccessException;

	void insertIDCUserRolesJDBC(List<IDCUserRole> roles)
			throws DataAccessException;

	/**
	 * Copies one user's certification row from origCertId into newCertId under newUserEntityId,
	 * setting worksForMe and lastAction on the copy.
	 */
	void copyIDCUser(Long origCertId, Long newCertId, Long origUserEntityId,
			Long newUserEntityId, Integer worksForMe,
			Integer lastAction, Long userId)
			throws DataAccessException;

	/**
	 * The role, account and attribute copy methods take the same certification ids and user id as
	 * copyIDCUser, plus the user's entity id, so one user copy spans all four.
	 */
	void copyIDCUserRoles(
			Long origCertId,
			Long newCertId,
			Long userId,
			Long userEntityId)
			throws DataAccessException;

	void copyIDCUserAccounts(
			Long origCertId,
			Long newCertId,
			Long userId,
			Long userEntityId)
			throws DataAccessException;

	void copyIDCUserAccountAttributes(
			Long origCertId,
			Long newCertId,
			Long userId,
			Long userEntityId)
			throws DataAccessException;

	void updateUserCertificationComments(Long certificationId, List<Long> userEntityIds,
			String comments) throws DataAccessException;

	/**
	 * The certifyRemaining methods apply the user's decision to the child roles, accounts and
	 * attributes of that user, each with a JDBC variant.
	 */
	void certifyRemainingUserRoles(IDCUser user)
			throws DataAccessException;

	void certifyRemainingUserRolesJDBC(IDCUser user)
			throws DataAccessException;

	void certifyRemainingUserAccounts(IDCUser user)
			throws DataAccessException;

	void certifyRemainingUserAccountsJDBC(IDCUser user)
			throws DataAccessException;

	void certifyRemainingUserAccountAttributes(IDCUser user)
			throws DataAccessException;

	void certifyRemainingUserAccountAttributesJDBC(IDCUser user)
			throws DataAccessException;

	/**
	 * When certifyRemainingItems is set, only child task actions with no action yet get the user's
	 * decision; otherwise every child task action is overwritten.
	 */
	void updateUserRoleTaskAction(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException;

	void updateUserRoleTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException;

	void updateUserAccountTaskAction(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException;

	void updateUserAccountTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException;

	void updateUserAccountAttributeTaskAction(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException;

	void updateUserAccountAttributeTaskActionJDBC(IDCUser user,
			boolean certifyRemainingItems) throws DataAccessException;

	IDCUserRole getUserRoleByEntityId(Long roleEntityId)
			throws DataAccessException;

	void certifyUserRole(IDCUserRole role) throws DataAccessException;

	IDCUserAccount getUserAccountByEntityId(Long accountEntityId)
			throws DataAccessException;

	void certifyUserAccount(IDCAccount account) throws DataAccessException;

	void certifyUserAccountAttributes(IDCAccount account)
			throws DataAccessException;

	List<Long> getUserAccountAttributeEntityIds(IDCAccount account)
			throws DataAccessException;

	void updateUserAccountAttributeTaskAction(IDCAccount idcAccount)
			throws DataAccessException;

	IDCUserAccountAttribute getUserAccountAttributeByEntityId(
			Long accountAttributeEntityId) throws DataAccessException;

	void certifyUserAccountAttribute(IDCAccountAttribute userAccountAttribute)
			throws DataAccessException;

	void updateUserRoleComments(IDCRole idcRole) throws DataAccessException;

	void updateUserAccountComments(IDCAccount account)
			throws DataAccessException;

	void updateUserAccountAttributeComments(
			IDCAccountAttribute userAccountAttribute)
			throws DataAccessException;

	/**
	 * Sets one action, comment and date on every listed user entity; the call below does the same
	 * for the child entities of one type under the listed user entities.
	 */
	void updateTaskInfoForUsers(Integer action, String comments, Date actionDate,
			List<Long> userEntityIds) throws DataAccessException;

	void updateTaskInfoForUserChildrenEntities(Integer action,
			String comments, Date actionDate, List<Long> userEntityIds,
			EntityType entityType) throws DataAccessException;

	/**
	 * The deprecated list and count overloads from here on take only a table parameter map; each
	 * is paired with a SearchCriteria overload.
	 */
	@Deprecated
	List<IDCRoleUser> getUserPh2Pg2UserItems(Long certificationId,
			String taskUid, Long roleId, PaginationContext context,
			Map<String, Object> params) throws DataAccessException;

	List<IDCRoleUser> getUserPh2Pg2UserItems(Long certificationId,
			String taskUid, Long roleId, SearchCriteria filter,
			PaginationContext context, Map<String, Object> udfMap)
			throws DataAccessException;

	@Deprecated
	Long getUserCertPh2Pg2UserItemCount(Long certificationId, String taskUid,
			Long roleId, Map<String, Object> params)
			throws DataAccessException;

	Long getUserCertPh2Pg2UserItemCount(Long certificationId, String taskUid,
			Long roleId, SearchCriteria filter,
			Map<String, Object> udfMap) throws DataAccessException;

	@Deprecated
	List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(
			Long certificationId, String taskUid, Long appInstanceId,
			PaginationContext context, Map<String, Object> params)
			throws DataAccessException;

	List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(
			Long certificationId, String taskUid, Long appInstanceId,
			SearchCriteria filter, PaginationContext context,
			Map<String, Object> udfMap) throws DataAccessException;

	@Deprecated
	Long getUserCertPh2Pg2AppInstanceAccountItemCount(Long certificationId,
			String taskUid, Long appInstanceId,
			Map<String, Object> params) throws DataAccessException;

	Long getUserCertPh2Pg2AppInstanceAccountItemCount(
			Long certificationId, String taskUid, Long appInstanceId,
			SearchCriteria filter, Map<String, Object> udfMap)
			throws DataAccessException;

	@Deprecated
	List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
			Long certificationId, String taskUid, Long entDefinitionId,
			PaginationContext context, Map<String, Object> params)
			throws DataAccessException;

	List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
			Long certificationId, String taskUid, Long entDefinitionId,
			PaginationContext context, SearchCriteria filter,
			Map<String, Object> udfMap) throws DataAccessException;

	@Deprecated
	Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(
			Long certificationId, String taskUid, Long entDefinitionId,
			Map<String, Object> params) throws DataAccessException;

	Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(
			Long certificationId, String taskUid, Long entDefinitionId,
			SearchCriteria filter, Map<String, Object> udfMap);

	List<Long> getCertifierIdsByCertification(Long certificationId,
			EntityType entityType) throws DataAccessException;

	List<CertificationEntity> getEntitiesByCertifier(
			Long certificationId, Long certifierId,
			EntityType entityType, Integer certState)
			throws DataAccessException;

	List<Long> getAppInstanceCertifiersForOrphanEntitlements(
			Long certificationId) throws DataAccessException;

	List<CertificationEntity> getOrphanEntitlementsByCertifier(
			Long certificationId, Long certifierId, Integer certState)
			throws DataAccessException;

	/**
	 * Writes the same action, reviewer id and reviewer task uid to every listed entity of one type.
	 */
	void updateEntityDecisionTables(List<Long> entityIds,
			CertificationConstants.EntityType entityType, Integer action,
			Long reviewerId, String taskUid) throws DataAccessException;

	void updateReviewerInfoByEntities(
			CertificationConstants.EntityType entityType,
			Set<Long> entityIds, Long reviewerId, String taskUid)
			throws DataAccessException;

	/**
	 * Maps rotated child item ids back to the user certification entity ids that own them.
	 */
	Set<Long> getUserCertEntityIdsByRotatedItemIds(
			Long certificationId, String taskUid,
			Set<Long> itemIds,
			CertificationConstants.EntityType itemEntityType, boolean onlyNonCertifiedEntities)
			throws DataAccessException;

	List<CertificationEntity> getCertificationEntitiesByType(
			Long certificationId, Integer certState, List<Long> entityIds,
			EntityType entityType);

	public Map<EntityType, List<Long>> getEntityTypeIdMapByCert(
			Long certificationId) throws DataAccessException;

	/**
	 * Writes each mapped decision to its entity id as the phase 1 decision, or as the phase 2
	 * decision when currentPhase is final review.
	 */
	void updatePhaseDecisions(Map<Long, Integer> entityIdMap,
			CertificationConstants.EntityType entityType, Long certificationId,
			Integer currentPhase) throws DataAccessException;

	Integer getPhaseOneDecision(Long entityId,
			CertificationConstants.EntityType entityType, Long certificationId)
			throws DataAccessException;

	IDCUser getIDCertUserByEntityIdAndTaskId(Long entityId,
			String taskUid) throws DataAccessException;

	Map<Long, Integer> getEntityIdDecisionMap(Long certificationId,
			EntityType entityType) throws DataAccessException;

	public Map<Long, Long> getIDCUserIdToEntityIdMap(Long certificationId)
			throws DataAccessException;

	Long getUserCertEntAsgnKeyByEntDefKey(Long certId, Long entDefKey)
			throws DataAccessException;

	void updateDecisionTables(Set<CertificationEntity> entitiesToUpdate)
			throws DataAccessException;

	boolean isUserWithinUsers(Long iamUserId, Set<Long> userEntityIds)
			throws DataAccessException;

	/**
	 * List and count calls take the same filter and paging arguments, so a page and its total stay
	 * consistent.
	 */
	List<IDCUser> getIDCUsersByBatch(Long certificationId, String taskUid,
			SearchCriteria filter, boolean excludeReassignedLineItems, List<String> udfFieldNames,
			PaginationContext context) throws DataAccessException;

	Long countIDCUsersByBatch(Long certificationId, String taskUid,
			SearchCriteria filter, boolean excludeReassignedLineItems, List<String> udfFieldNames,
			PaginationContext context) throws DataAccessException;

	List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(
			Long certificationId, Long userId, String taskUid,
			SearchCriteria filter, PaginationContext context,
			Map<String, Object> udfMap);

	/**
	 * Sets the phase decision conflict flag on the users of one certification whose child rows
	 * carry a conflict.
	 */
	void updatePhaseConflictFlagOnUsers(Long certificationId);
}
