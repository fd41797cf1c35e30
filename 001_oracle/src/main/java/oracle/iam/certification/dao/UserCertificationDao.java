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
	void insertIDCCertUsers(List<IDCUser> createdUserList)
			throws DataAccessException;

	void insertIDCCertUsersJDBC(List<IDCUser> createdUserList)
			throws DataAccessException;

	/**
	 * Reads one page of certification users selected by the parameter map; when
	 * calcUserPhaseConflict is set, each user also carries a phase decision conflict flag.
	 */
	List<IDCUser> getIDCUsersByBatch(Map<String, Object> getUsersParamsMap,
			PaginationContext pagCtx, boolean calcUserPhaseConflict)
			throws DataAccessException;

	/**
	 * Returns account attributes and roles of one certified user as one flat list, paged by pagCtx
	 * and narrowed by the table parameters and UDF filters.
	 */
	List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(
			Long taskEntityId, Long userCertEntityId, String phase,
			PaginationContext pagCtx,
			Map<String, Object> tableParamsMap, Map<String, Object> udfMap);

	/**
	 * Deprecated overload taking a raw table parameter map; the overload below takes a
	 * SearchCriteria filter instead.
	 */
	@Deprecated
	List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(Long taskEntityId,
			String phase, PaginationContext pagCtx,
			Map<String, Object> tableParamsMap, Map<String, Object> udfMap)
			throws DataAccessException;

	
	 List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(Long taskEntityId, String phase, 
			 PaginationContext pagCtx, SearchCriteria filter, Map<String, Object> udfMap) 
	                throws DataAccessException;
	
	/**
	 * Loads one certification user by its entity id.
	 */
	IDCUser getIDCertUserByEntityId(Long userEntityId)
			throws DataAccessException;

	/**
	 * Records the decision held on certUser; certifyUserJDBC takes the same input.
	 */
	void certifyUser(IDCUser certUser) throws DataAccessException;

	void certifyUserJDBC(IDCUser certUser) throws DataAccessException;

	/**
	 * Stores the task id and its start time, given as a Long, on one user certification entity.
	 */
	void updateCertUserTaskInformation(Long userCertitificationEntityID,
			String taskID, Long taskStartDate) throws DataAccessException;

	void initializeUserCertTask(Long taskEntityID) throws DataAccessException;

	void insertIDCUserAccountAttributes(
			List<IDCAccountAttribute> idcUserAttributes)
			throws DataAccessException;

	void insertIDCUserAccountAttributesJDBC(
			List<IDCAccountAttribute> idcUserAttributes)
			throws DataAccessException;

	void insertIDCUserAccounts(List<IDCAccount> idcUserAccounts)
			throws DataAccessException;

	void insertIDCUserAccountsJDBC(List<IDCAccount> idcUserAccounts)
			throws DataAccessException;

	void insertIDCUserRoles(List<IDCUserRole> idcUserRoles)
			throws DataAccessException;

	void insertIDCUserRolesJDBC(List<IDCUserRole> idcUserRoles)
			throws DataAccessException;

	/**
	 * Copies one user's certification row into the task identified by taskEntityID, carrying the
	 * previous and phase decisions and the key of the source entity.
	 */
	void copyIDCUser(Long taskEntityID, Long certificationID, Long oimUserKey,
			Long userCertEntityKey, Integer previousDecision,
			Integer phaseDecisionKey, Long origCertEntityKey)
			throws DataAccessException;

	/**
	 * The role, account and attribute copy methods take the same keys as copyIDCUser, so one user
	 * copy spans all four.
	 */
	void copyIDCUserRoles(
			Long taskEntityID,
			Long certificationID,
			Long userCertEntityKey,
			Long origCertEntityKey)
			throws DataAccessException;

	void copyIDCUserAccounts(
			Long taskEntityID,
			Long certificationID,
			Long userCertEntityKey,
			Long origCertEntityKey)
			throws DataAccessException;

	void copyIDCUserAccountAttributes(
			Long taskEntityID,
			Long certificationID,
			Long userCertEntityKey,
			Long origCertEntityKey)
			throws DataAccessException;

	void updateUserCertificationComments(Long key, List<Long> entityIds,
			String comments) throws DataAccessException;

	/**
	 * The certifyRemaining methods apply certUser's decision to the child roles, accounts and
	 * attributes of that user, each with a JDBC variant.
	 */
	void certifyRemainingUserRoles(IDCUser certUser)
			throws DataAccessException;

	void certifyRemainingUserRolesJDBC(IDCUser certUser)
			throws DataAccessException;

	void certifyRemainingUserAccounts(IDCUser certUser)
			throws DataAccessException;

	void certifyRemainingUserAccountsJDBC(IDCUser certUser)
			throws DataAccessException;

	void certifyRemainingUserAccountAttributes(IDCUser certUser)
			throws DataAccessException;

	void certifyRemainingUserAccountAttributesJDBC(IDCUser certUser)
			throws DataAccessException;

	/**
	 * When providePlaceHolderDecision is set, the child items get a placeholder decision.
	 */
	void updateUserRoleTaskAction(IDCUser certUser,
			boolean providePlaceHolderDecision) throws DataAccessException;

	void updateUserRoleTaskActionJDBC(IDCUser certUser,
			boolean providePlaceHolderDecision) throws DataAccessException;

	void updateUserAccountTaskAction(IDCUser certUser,
			boolean providePlaceHolderDecision) throws DataAccessException;

	void updateUserAccountTaskActionJDBC(IDCUser certUser,
			boolean providePlaceHolderDecision) throws DataAccessException;

	void updateUserAccountAttributeTaskAction(IDCUser certUser,
			boolean providePlaceHolderDecision) throws DataAccessException;

	void updateUserAccountAttributeTaskActionJDBC(IDCUser certUser,
			boolean providePlaceHolderDecision) throws DataAccessException;

	IDCUserRole getUserRoleByEntityId(Long userRoleEntityKey)
			throws DataAccessException;

	void certifyUserRole(IDCUserRole userRole) throws DataAccessException;

	IDCUserAccount getUserAccountByEntityId(Long userAccountEntityKey)
			throws DataAccessException;

	void certifyUserAccount(IDCAccount userAccount) throws DataAccessException;

	void certifyUserAccountAttributes(IDCAccount userAccount)
			throws DataAccessException;

	List<Long> getUserAccountAttributeEntityIds(IDCAccount userAccount)
			throws DataAccessException;

	void updateUserAccountAttributeTaskAction(IDCAccount userAccount)
			throws DataAccessException;

	IDCUserAccountAttribute getUserAccountAttributeByEntityId(
			Long userAccountAttributeEntityKey) throws DataAccessException;

	void certifyUserAccountAttribute(IDCAccountAttribute userAccountAttribute)
			throws DataAccessException;

	void updateUserRoleComments(IDCRole userRole) throws DataAccessException;

	void updateUserAccountComments(IDCAccount userAccount)
			throws DataAccessException;

	void updateUserAccountAttributeComments(
			IDCAccountAttribute userAccountAttribute)
			throws DataAccessException;

	/**
	 * Sets task status, name and date on every listed user; the call below does the same for child
	 * entities of one type.
	 */
	void updateTaskInfoForUsers(Integer taskStatus, String taskName, Date date,
			List<Long> userIds) throws DataAccessException;

	void updateTaskInfoForUserChildrenEntities(Integer taskStatus,
			String taskName, Date date, List<Long> parentEntityIds,
			EntityType entityType) throws DataAccessException;

	/**
	 * The deprecated list and count overloads from here on take only a table parameter map; each
	 * is paired with a SearchCriteria overload.
	 */
	@Deprecated
	List<IDCRoleUser> getUserPh2Pg2UserItems(Long userCertEntityKey,
			String phase, Long segmentDefEntityKey, PaginationContext pagCtx,
			Map<String, Object> tableParamsMap) throws DataAccessException;

	List<IDCRoleUser> getUserPh2Pg2UserItems(Long userCertEntityKey,
			String phase, Long segmentDefEntityKey, SearchCriteria filter,
			PaginationContext pagCtx, Map<String, Object> tableParamsMap)
			throws DataAccessException;

	@Deprecated
	Long getUserCertPh2Pg2UserItemCount(Long userCertEntityKey, String phase,
			Long segmentDefEntityKey, Map<String, Object> tableParamsMap)
			throws DataAccessException;

	Long getUserCertPh2Pg2UserItemCount(Long userCertEntityKey, String phase,
			Long segmentDefEntityKey, SearchCriteria filter,
			Map<String, Object> tableParamsMap) throws DataAccessException;

	@Deprecated
	List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(
			Long userCertEntityKey, String phase, Long segmentDefEntityKey,
			PaginationContext pagCtx, Map<String, Object> tableParamsMap)
			throws DataAccessException;

	List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(
			Long userCertEntityKey, String phase, Long segmentDefEntityKey,
			SearchCriteria filter, PaginationContext pagCtx,
			Map<String, Object> tableParamsMap) throws DataAccessException;

	@Deprecated
	Long getUserCertPh2Pg2AppInstanceAccountItemCount(Long userCertEntityKey,
			String phase, Long segmentDefEntityKey,
			Map<String, Object> tableParamsMap) throws DataAccessException;

	Long getUserCertPh2Pg2AppInstanceAccountItemCount(
			Long userCertEntityKey, String phase, Long segmentDefEntityKey,
			SearchCriteria filter, Map<String, Object> tableParamsMap)
			throws DataAccessException;

	@Deprecated
	List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
			Long userCertEntityKey, String phase, Long segmentDefEntityKey,
			PaginationContext pagCtx, Map<String, Object> tableParamsMap)
			throws DataAccessException;

	List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
			Long userCertEntityKey, String phase, Long segmentDefEntityKey,
			PaginationContext pagCtx, SearchCriteria filter,
			Map<String, Object> tableParamsMap) throws DataAccessException;

	@Deprecated
	Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(
			Long userCertEntityKey, String phase, Long segmentDefEntityKey,
			Map<String, Object> tableParamsMap) throws DataAccessException;

	Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(
			Long userCertEntityKey, String phase, Long segmentDefEntityKey,
			SearchCriteria filter, Map<String, Object> tableParamsMap);

	List<Long> getCertifierIdsByCertification(Long certificationId,
			EntityType catalogEntityType) throws DataAccessException;

	List<CertificationEntity> getEntitiesByCertifier(
			Long certificationId, Long teamKey,
			EntityType entityType, Integer decision)
			throws DataAccessException;

	List<Long> getAppInstanceCertifiersForOrphanEntitlements(
			Long certificationID) throws DataAccessException;

	List<CertificationEntity> getOrphanEntitlementsByCertifier(
			Long certificationID, Long certifierId, Integer decision)
			throws DataAccessException;

	/**
	 * Writes the same decision, reviewer and comment to every listed entity of one type.
	 */
	void updateEntityDecisionTables(List<Long> entityIdList,
			CertificationConstants.EntityType entityType, Integer decision,
			Long userKey, String comment) throws DataAccessException;

	void updateReviewerInfoByEntities(
			CertificationConstants.EntityType canEntType,
			Set<Long> catalogIds, Long userKey, String comment)
			throws DataAccessException;

	/**
	 * Maps rotated child item ids back to the user certification entity ids that own them.
	 */
	Set<Long> getUserCertEntityIdsByRotatedItemIds(
			Long taskEntityID, String tmpPh1DecisionField,
			Set<Long> childEntitiesToRotate,
			CertificationConstants.EntityType roleEntity, boolean isApproveEvent)
			throws DataAccessException;

	List<CertificationEntity> getCertificationEntitiesByType(
			Long itResEntKey, Integer itResType, List<Long> certIdsList,
			EntityType catEntType);

	public Map<EntityType, List<Long>> getEntityTypeIdMapByCert(
			Long certificationId) throws DataAccessException;

	/**
	 * Applies a phase decision to each user certification key in the map.
	 */
	void updatePhaseDecisions(Map<Long, Integer> userCertKeyToDecisionMap,
			CertificationConstants.EntityType uCEType, Long childDecUpdate,
			Integer phaseDecision) throws DataAccessException;

	Integer getPhaseOneDecision(Long taskEntityID,
			CertificationConstants.EntityType entityType, Long entityId)
			throws DataAccessException;

	IDCUser getIDCertUserByEntityIdAndTaskId(Long userEntityId,
			String taskId) throws DataAccessException;

	Map<Long, Integer> getEntityIdDecisionMap(Long taskEntityID,
			EntityType entityType) throws DataAccessException;

	public Map<Long, Long> getIDCUserIdToEntityIdMap(Long certificationId)
			throws DataAccessException;

	Long getUserCertEntAsgnKeyByEntDefKey(Long enityDefKey, Long userKey)
			throws DataAccessException;

	void updateDecisionTables(Set<CertificationEntity> entityIdSet)
			throws DataAccessException;

	boolean isUserWithinUsers(Long userKey, Set<Long> userKeys)
			throws DataAccessException;

	/**
	 * List and count calls take the same filter and paging arguments, so a page and its total stay
	 * consistent.
	 */
	List<IDCUser> getIDCUsersByBatch(Long taskEntityId, String phase,
			SearchCriteria filter, boolean viewBulk, List<String> viewAllUserFields,
			PaginationContext paginationCtx) throws DataAccessException;

	Long countIDCUsersByBatch(Long taskEntityId, String phase,
			SearchCriteria filter, boolean viewBulk, List<String> viewAllUserFields,
			PaginationContext paginationCtx) throws DataAccessException;

	List<IDCAccountAttributeAndRoleWrapper> getIDCAccountAttributesFlatByCertificationAndUser(
			Long taskEntityId, Long userCertEntityId, String phase,
			SearchCriteria filter, PaginationContext pagCtx,
			Map<String, Object> udfMap);

	/**
	 * Recomputes the phase decision conflict flag for the users of one task.
	 */
	void updatePhaseConflictFlagOnUsers(Long taskEntityId);
}
