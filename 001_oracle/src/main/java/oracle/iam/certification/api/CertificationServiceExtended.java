package oracle.iam.certification.api;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.exception.CertificationIllegalStateException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.exception.PrimaryReviewerDelegationException;
import oracle.iam.certification.exception.SelfCertificationException;
import oracle.iam.certification.vo.AppInstCertificationStats;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationInstance;
import oracle.iam.certification.vo.CertificationStats;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.EntitlementCertificationStats;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.RoleCertificationStats;
import oracle.iam.certification.vo.UserCertificationStats;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Service contract for certification review work: loading, counting and paging certification
 * content, recording decisions and comments, and moving review tasks between reviewers. Nearly
 * every operation is addressed by a certification key plus a task id, and most take a locale.
 * Collections are raw types, so element types are not checked by the compiler and must match
 * between caller and implementation.
 */
public interface CertificationServiceExtended {

	
	
	/**
	 * Search over certifications. The options set and context map are passed through untyped, so
	 * their accepted keys are set by the implementation.
	 */
	List findCertificationsx(SearchCriteria filter, Set options, Map context, String locale) throws CertificationServiceException;

	
	/**
	 * Count for the same criteria as findCertificationsx. Using the same criteria keeps paging
	 * totals consistent with the list.
	 */
	long countCertificationsx(SearchCriteria filter, String locale) throws CertificationServiceException;

	
	/**
	 * Returns the certification instance, so callers can read its state after completion instead
	 * of reloading it.
	 */
	CertificationInstance completeCertificationx(Long certificationId, String encryptedData, String comments, String locale) throws CertificationServiceException;

	
	void completeCertificationTaskx(Long certificationId, String encryptedData, String comment, String taskDescription) throws CertificationServiceException;

	
	/**
	 * Lets a caller check whether completion is allowed before calling completeCertificationx.
	 */
	boolean canBeCompletedx(Long certificationId, String encryptedData, String locale) throws CertificationServiceException;


	
	CertificationStats getCertificationStatsx(Long certificationId, String encryptedData, String locale) throws CertificationServiceException;


	
	CertificationInstance loadCertificationx(Long certificationId, String encryptedData, String locale) throws CertificationServiceException;


	
	IDCConfiguration getCertificationConfigurationx(Long certificationId, String encryptedData, String locale) throws CertificationServiceException;

	
	/**
	 * Same parameters as getCertificationConfigurationx, but for the global configuration rather
	 * than the per-certification one.
	 */
	IDCConfiguration getCertificationGlobalConfigurationx(Long certificationId, String encryptedData, String locale) throws CertificationServiceException;




	
	/**
	 * Declares no checked exception, unlike most reads here, so callers get no
	 * CertificationServiceException to handle.
	 */
	Map getListOfUDFAttributesx(Long certificationId, String encryptedData, String locale);


	
	/**
	 * Delegation declares distinct checked exceptions for self-certification and for delegating to
	 * the primary reviewer, so callers can tell those refusals apart from general engine failures.
	 * The item lists are parallel and are read as one entry per item.
	 */
	String delegateItemsx(Long certificationId, String encodedData, Long delegationId, List roleMemberships, List roleEntitlements, List accountRoles, List accountEntitlements, String delegateComment, String delComments) throws InvalidArgumentException, CertificationIllegalStateException, SelfCertificationException, PrimaryReviewerDelegationException, CertificationEngineException;

	
	/**
	 * Undelegation takes a list of item keys, where delegation takes a single one. Its lists are
	 * parallel like those of delegateItemsx.
	 */
	void unDelegateItemsx(Long certificationId, String encodedData, List roleMemberships, List roleEntitlements, List accountRoles, List accountEntitlements, String delegateComment, String unDelComments) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	/**
	 * Reassignment is split into two phase calls with identical parameters. Phase 1 returns an
	 * IdentityCertification and phase 2 returns a String, so callers must use the method that
	 * matches the current phase; see getPhasex.
	 */
	IdentityCertification reassignItemsPhase1x(Long certificationId, String encodedData, Long delegationId, Set roleMemberships, Set roleEntitlements, Set accountRoles, Set accountEntitlements, String delegateComment, String reassignRemarks) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	String reassignItemsPhase2x(Long certificationId, String encodedData, Long delegationId, Set roleMemberships, Set roleEntitlements, Set accountRoles, Set accountEntitlements, String delegateComment, String reassignRemarks) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	/**
	 * Returns a boxed Integer, so a caller must handle null before unboxing.
	 */
	Integer getPhasex(Long certificationId, String encodedData, String locale);

	
	List getCertificationHistoryx(Long certificationId, String encodedData, CertificationConstants.EntityType entityType, Long objectid, Long entityid, String locale) throws CertificationServiceException;



	
	AppInstCertificationStats getAppInstCertificationStatsx(Long certificationId, String encodedData, String locale) throws CertificationServiceException;

	
	List getIDCApplicationInstancesByBatchx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria preference, String locale) throws CertificationServiceException;

	
	List loadBatchApplicationInstanceAccountsx(Long certificationId, String encodedData, Long appInstanceRequest, PaginationContext paginationContext, SearchCriteria searchOptions, String locale) throws CertificationServiceException;

	
	Long getFilteredAccountAttributeValueCountByCertificationx(Long certificationId, String encodedData, Long appInstanceRequest, SearchCriteria preference, String locale) throws CertificationServiceException;

	
	void updateApplicationInstanceCertificationCommentsx(Long certificationId, String encodedData, Set appInstanceRequest, String comments, String locale) throws CertificationServiceException;

	
	void updateApplicationInstanceCertificationCommentsx(Long certificationId, String encodedData, SearchCriteria searchOptions, String comments, String locale) throws CertificationServiceException;

	
	/**
	 * Many bulk operations come in pairs: one acts on an explicit set or list of items, the other
	 * on every item matching a SearchCriteria or filter map. The filter form can touch items the
	 * caller never saw on the current page.
	 */
	void certifyRemainingApplicationInstanceContentx(Long certificationId, String encodedData, Set appInstanceRequest, String comments, String locale) throws CertificationServiceException;

	
	void certifyRemainingApplicationInstanceContentx(Long certificationId, String encodedData, SearchCriteria searchOptions, String comments, String locale) throws CertificationServiceException;

	
	/**
	 * Here the decision is passed as an Integer named statusCode, while comments are a separate string.
	 */
	void certifyApplicationInstancesx(Long certificationId, String encodedData, Integer statusCode, Set appInstanceRequests, String comments, String locale) throws CertificationServiceException;

	
	void certifyApplicationInstancesx(Long certificationId, String encodedData, Integer statusCode, SearchCriteria searchOptions, String comments, String locale) throws CertificationServiceException;


	
	/**
	 * An effective date travels with entitlement decisions so that a revocation can take effect
	 * later.
	 */
	void certifyApplicationInstanceEntitlementsx(Long certificationId, String encodedData, Long appInstanceRequest, Set accounts, Set accountAttributes, Integer statusCode, Date estimatedEffectiveDate, String comments, String locale) throws CertificationServiceException;

	
	void updateApplicationInstanceEntitlementCommentsx(Long certificationId, String encodedData, Long appInstanceRequest, Set accounts, Set accountAttributes, String comments, String locale) throws CertificationServiceException;






	
	Long getFilteredApplicationInstanceCountByCertificationx(Long certificationId, String encodedData, SearchCriteria preference, String locale) throws CertificationServiceException;










	RoleCertificationStats getRoleCertificationStatsx(Long certificationId, String encodedData, String locale) throws CertificationServiceException;

	Long getRolePolicyEntitlementCountx(Long certificationId, String encodedData, Long roleId, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	List getRoleMembersByBatchx(Long certificationId, String encodedData, Long roleId, PaginationContext paginationContext, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	List getRolePolicyEntitlementsByBatchx(Long certificationId, String encodedData, Long roleId, PaginationContext paginationContext, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	Long getRoleMemberCountx(Long certificationId, String encodedData, Long roleId, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	void updateRoleMemberStatusWithFilterx(Long certificationId, String encodedData, Long roleDataRequest, SearchCriteria filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comment, String locale) throws CertificationServiceException;

	void updateRoleMemberCommentsWithFilterx(Long certificationId, String encodedData, Long roleDataRequest, SearchCriteria filterOptions, String comments, String remarks) throws CertificationServiceException;

	void updateSelectedRoleMemberStatusx(Long certificationId, String encodedData, Long roleDataRequest, Set filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comment, String locale) throws CertificationServiceException;

	void updateSelectedRoleMemberCommentsx(Long certificationId, String encodedData, Long roleDataRequest, Set filterOptions, String comments, String remarks) throws CertificationServiceException;

	void updateRolePolicyStatusWithFilterx(Long certificationId, String encodedData, Long roleDataRequest, SearchCriteria filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comment, String locale) throws CertificationServiceException;

	void updateRolePolicyCommentsWithFilterx(Long certificationId, String encodedData, Long roleDataRequest, SearchCriteria filterOptions, String comments, String remarks) throws CertificationServiceException;

	/**
	 * Role policy updates take two item sets; they are parallel selections that together identify
	 * each policy item.
	 */
	void updateSelectedRolePolicyStatusx(Long certificationId, String encodedData, Long roleDataRequest, Set roleMembers, Set rolePolicies, Integer statusCode, Date estimatedEffectiveDate, String comment, String locale) throws CertificationServiceException;

	void updateSelectedRolePolicyCommentsx(Long certificationId, String encodedData, Long roleDataRequest, Set roleMembers, Set rolePolicies, String comments, String remarks) throws CertificationServiceException;


	List getIDCRolesByBatchx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria searchCriteria, String locale) throws CertificationServiceException;

	/**
	 * Declares no checked exception, unlike getFilteredApplicationInstanceCountByCertificationx
	 * and getFilteredUserCountByCertificationx.
	 */
	Long getFilteredRoleCountByCertificationx(Long certificationId, String encodedData, SearchCriteria filterOptions, String locale);

	void certifyRolesx(Long certificationId, String encodedData, List roleDataRequests, Integer statusCode, String remark, String remarks) throws CertificationServiceException;

	void certifyRolesx(Long certificationId, String encodedData, SearchCriteria filterOptions, Integer statusCode, String remark, String remarks) throws CertificationServiceException;

	void certifyRemainingRoleContentx(Long certificationId, String encodedData, List roleDataRequests, String remark, String remarks) throws CertificationServiceException;

	void certifyRemainingRoleContentx(Long certificationId, String encodedData, SearchCriteria filterOptions, String remark, String remarks) throws CertificationServiceException;

	void updateRoleCertificationCommentsx(Long certificationId, String encodedData, List roleDataRequests, String newComments, String remarks) throws CertificationServiceException;

	void updateRoleCertificationCommentsx(Long certificationId, String encodedData, SearchCriteria filterOptions, String newComments, String remarks) throws CertificationServiceException;

	

	
	/**
	 * Reads a fraction rather than a count.
	 */
	double getUserCertPhase2Progressx(Long certificationId, String encodedData, String searchModeId, long phase1UserCount, String locale) throws CertificationServiceException;

	
	UserCertificationStats getUserCertificationStatsx(Long certificationId, String encodedData, String locale) throws CertificationServiceException;

	/**
	 * Two filter styles exist side by side: a plain search-parameter map and a SearchCriteria.
	 * Callers must use the overload that their filter format fits.
	 */
	Long getUserEntitlementCountx(Long certificationId, String encodedData, Long userId, Map filterOptions, String locale) throws CertificationServiceException;

	Long getUserEntitlementCountx(Long certificationId, String encodedData, Long userId, SearchCriteria filterOptions, String locale) throws CertificationServiceException;


	/**
	 * Loads entitlements for export without paging, so the result size grows with the whole
	 * certification.
	 */
	List loadBatchUserEntitlementForXlsx(Long certificationId, String encodedData, String locale) throws CertificationServiceException;

	List loadBatchUserEntitlementsx(Long certificationId, String encodedData, Long userId, PaginationContext paginationContext, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	List loadBatchUserEntitlementsx(Long certificationId, String encodedData, Long userId, PaginationContext paginationContext, Map filterOptions, String locale) throws CertificationServiceException;

	List getUserCertPh2Pg1ItemListx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	Long getUserCertPh2Pg1ItemCountx(Long certificationId, String encodedData, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	/**
	 * User certification, phase 2, page 1. The three item sets are parallel selections, as in the
	 * other multi-set methods.
	 */
	void certifyUserCertPh2Pg1Itemsx(Long certificationId, String encodedData, Set userRequested, Set roleItems, Set attributeItems, Integer statusCode, Date estimatedApplyDate, String comments, String locale) throws CertificationServiceException;

	void certifyRemainingUserCertPh2Pg1ItemContentx(Long certificationId, String encodedData, Set userIdsRequested, Set entitlementRequested, Set userAttributesRequested, Integer statusCode, Date estimatedApplyDate, String comments, String locale) throws CertificationServiceException;


	/**
	 * Returns a raw map of risk data for one user.
	 */
	Map getUserRiskSummaryx(Long certificationId, String encodedData, Long userId, String locale);

	List getUserCertPh2Pg2UserItemListx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	Long getUserCertPh2Pg2UserItemCountx(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	List getUserCertPh2Pg2AppInstanceAccountItemListx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	Long getUserCertPh2Pg2AppInstanceAccountItemCountx(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	List getUserCertPh2Pg2EntDefinitionEntAssignItemListx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria fetchOptions, String locale) throws CertificationServiceException;


	Long getUserCertPh2Pg2EntDefinitionEntAssignItemCountx(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria fetchOptions, String locale) throws CertificationServiceException;

	List getIDCUsersByBatchx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria searchCriteria, String locale) throws CertificationServiceException;

	Long getFilteredUserCountByCertificationx(Long certificationId, String encodedData, SearchCriteria searchCriteria, String locale) throws CertificationServiceException;

	/**
	 * The filter overload takes a Map, not a SearchCriteria, unlike the role and entitlement
	 * variants.
	 */
	void certifyUsersx(Long certificationId, String encodedData, List userDataRequests, Integer statusCode, String comments, String remarks) throws CertificationServiceException;

	void certifyUsersx(Long certificationId, String encodedData, Map filterOptions, Integer statusCode, String comments, String remarks) throws CertificationServiceException;

	void certifyRemainingUserContentx(Long certificationId, String encodedData, List userDataRequests, String remark, String remarks) throws CertificationServiceException;

	void certifyRemainingUserContentx(Long certificationId, String encodedData, Map filterOptions, String remark, String remarks) throws CertificationServiceException;

	void updateUserCertificationCommentsx(Long certificationId, String encodedData, List userDataRequests, String comments, String remarks) throws CertificationServiceException;

	void updateUsersCommentsWithFilterx(Long certificationId, String encodedData, Map filterOptions, String comments, String remarks) throws CertificationServiceException;

	void certifyUserEntitlementsx(Long certificationId, String encodedData, Long userPK, Set entitlementPK, Set entitlementDataPK, Set attributeRequests, Integer statusCode, Date estimatedEffectiveDate, String comments, String locale) throws CertificationServiceException;

	/**
	 * Approval takes no status argument and no comments, unlike certifyUserEntitlementsx.
	 */
	void approveUserEntitlementsx(Long certificationId, String encodedData, Long userPK, Set entitlementPK, Set entitlementDataPK, Set attributeRequests, Date estimatedEffectiveDate, String locale) throws CertificationServiceException;

	void updateUserEntitlementCommentsx(Long certificationId, String encodedData, Long userPK, Set entitlementPK, Set entitlementDataPK, Set attributeRequests, String comments, String remarks) throws CertificationServiceException;






































	EntitlementCertificationStats getEntitlementCertificationStatsx(Long certificationId, String encodedData, String locale) throws CertificationServiceException;

	/**
	 * The entitlement list and count read methods declare no checked exceptions.
	 */
	List getIDCEntitlementsByBatchx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria filterOptions, String locale);

	Long getEntitlementCountx(Long certificationId, String encodedData, SearchCriteria filterOptions, String locale);

	/**
	 * Here the string after comments is named actor, while in the criteria overload it is named
	 * remarks.
	 */
	void certifyEntitlementsx(Long certificationId, String encodedData, Integer statusCode, Set entityPKs, String comments, String actor) throws CertificationServiceException;

	void certifyEntitlementsx(Long certificationId, String encodedData, Integer statusCode, SearchCriteria filterOptions, String comments, String remarks) throws CertificationServiceException;

	void certifyRemainingEntitlementContentx(Long certificationId, String encodedData, Set entityPKs, String remark, String label) throws CertificationServiceException;

	void certifyRemainingEntitlementContentx(Long certificationId, String encodedData, SearchCriteria filterOptions, String remark, String label) throws CertificationServiceException;

	void updateEntitlementCertificationCommentsx(Long certificationId, String encodedData, Set entityPKs, String comments, String actor) throws CertificationServiceException;

	void updateEntitlementCertificationCommentsx(Long certificationId, String encodedData, SearchCriteria filterOptions, String comments, String remarks) throws CertificationServiceException;



	List getIDCEndPointUsersByBatchx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, Map filterOptions, String locale) throws CertificationServiceException;

	List getIDCEndPointUsersByBatchx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	Long getAttributeValueUsersCountWithFilterx(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions, String locale) throws CertificationServiceException;

	Long getAttributeValueUsersCountWithFilterx(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria filterOptions, String locale) throws CertificationServiceException;

	void certifyEntitlementUsersWithFilterx(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comments, String locale) throws CertificationServiceException;

	void updateEntitlementUserCommentsWithFilterx(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions, String comments, String remarks) throws CertificationServiceException;

	void certifySelectedEntitlementUsersx(Long certificationId, String encodedData, Long entitlementPK, Set selectedItems, Integer statusCode, Date estimatedEffectiveDate, String comments, String locale) throws CertificationServiceException;

	void updateSelectedEntitlementUserCommentsx(Long certificationId, String encodedData, Long entitlementPK, Set selectedItems, String comments, String remarks) throws CertificationServiceException;


	List getLineItemActionHistoryx(Long certificationId, String encodedData, Long lineItemId, String locale);

	/**
	 * The two overloads differ only in their fifth parameter: an int ordering in this one, an
	 * EntityType in the other.
	 */
	List getLineItemDetailActionHistoryx(Long certificationId, String encodedData, Long lineItemId, Long lineItemDetailId, int entityTypeCode, String locale);

	List getLineItemDetailActionHistoryx(Long certificationId, String encodedData, Long lineItemId, Long lineItemDetailId, CertificationConstants.EntityType entityType, String locale);


	/**
	 * sourceEvent records what triggered the proxy assignment, along with the workflowData.
	 */
	void taskProxyx(Long certificationId, String encodedData, String lineItem, String tagName, String workflowData, String sourceEvent) throws CertificationServiceException;

	/**
	 * Reassignment by rule name. It takes no tagName or workflowData, unlike taskProxyx.
	 */
	void taskReassignx(Long certificationId, String encodedData, String lineItem, String reassignRuleName) throws CertificationServiceException;

	/**
	 * taskStatus is passed as free text.
	 */
	void taskExpirex(Long certificationId, String encodedData, String taskStatus) throws CertificationServiceException;

	String getTaskTitlex(Long certificationId, String encodedData, String tagName, String title);

	/**
	 * Looks up titles for several tagName entries in one call and returns them as a map.
	 */
	Map getTaskTitlesx(Long certificationId, String encodedData, List tagName, String locale);

	 CertificationTaskInfo getTaskInfox(Long certificationId, String encodedData, String title) throws CertificationServiceException;

}
