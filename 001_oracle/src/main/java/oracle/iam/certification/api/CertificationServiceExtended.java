/*
 * Declares the certification review operations that CertificationServiceRemote exposes to EJB
 * clients. Certification-level calls search, count, load, complete and read configuration.
 * Reviewer-movement calls delegate, undelegate and reassign items. Four content families follow:
 * application instances, roles, users and entitlements. Each family pairs a stats read with paged
 * list reads, which take PaginationContext and a filter, and count reads that take the same filter
 * without paging, plus write calls that record a status code, comments or remaining content. Many
 * writes come in two forms, acting on an explicit id collection or on what a filter selects. The
 * forms appear either as overloads or as separately named methods. History and task calls close
 * the contract. The interface holds no state of its own.
 */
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
 * every operation is addressed by a certification id plus its encoded data, and every one ends
 * with the caller's wrapped context string (ContextManager.wrapContext(), appended by
 * CertificationServiceDelegate).
 * Collections are raw types, so element types are not checked by the compiler and must match
 * between caller and implementation.
 */
public interface CertificationServiceExtended {

	
	
	/**
	 * Search over certifications. The options set and context map are passed through untyped, so
	 * their accepted keys are set by the implementation.
	 */
	List findCertificationsx(SearchCriteria filter, Set options, Map context, String wrappedContext) throws CertificationServiceException;

	
	/**
	 * Counts with the same SearchCriteria as findCertificationsx but takes no options set or
	 * context map. It returns a primitive long, so there is no null result to check.
	 */
	long countCertificationsx(SearchCriteria filter, String context) throws CertificationServiceException;

	
	/**
	 * Returns the resulting CertificationInstance. completeCertificationTaskx takes the same id,
	 * data and comment arguments but returns nothing. canBeCompletedx answers with a boolean for
	 * the same certification.
	 */
	CertificationInstance completeCertificationx(Long certificationId, String encryptedData, String comments, String context) throws CertificationServiceException;

	
	/**
	 * Same inputs as completeCertificationx with a void result, so a caller learns of failure only
	 * through CertificationServiceException.
	 */
	void completeCertificationTaskx(Long certificationId, String encryptedData, String comment, String context) throws CertificationServiceException;

	
	/**
	 * A primitive boolean cannot be null, so the implementation must answer true or false; errors
	 * travel as CertificationServiceException instead.
	 */
	boolean canBeCompletedx(Long certificationId, String encryptedData, String context) throws CertificationServiceException;


	
	/**
	 * Generic stats read. Four typed reads take exactly these arguments and return their own stats
	 * classes: getAppInstCertificationStatsx, getRoleCertificationStatsx,
	 * getUserCertificationStatsx and getEntitlementCertificationStatsx.
	 */
	CertificationStats getCertificationStatsx(Long certificationId, String encryptedData, String context) throws CertificationServiceException;


	
	/**
	 * Returns a CertificationInstance, the same type that completeCertificationx hands back.
	 */
	CertificationInstance loadCertificationx(Long certificationId, String encryptedData, String context) throws CertificationServiceException;


	
	/**
	 * getCertificationConfigurationx and getCertificationGlobalConfigurationx share one parameter
	 * list and return type. Callers choose between them only by method name, and both still
	 * require a certification id.
	 */
	IDCConfiguration getCertificationConfigurationx(Long certificationId, String encryptedData, String context) throws CertificationServiceException;

	
	IDCConfiguration getCertificationGlobalConfigurationx(Long certificationId, String encryptedData, String context) throws CertificationServiceException;




	
	/**
	 * Unlike the reads around it, declares no checked exception, so any failure reaches the caller
	 * unchecked. The raw Map carries no key or value types.
	 */
	Map getListOfUDFAttributesx(Long certificationId, String encryptedData, String context);


	
	/**
	 * Delegation declares distinct checked exceptions for self-certification and for delegating to
	 * the primary reviewer, so callers can tell those refusals apart from general engine failures.
	 * The four lists hold the ids of role memberships, role entitlements, account roles and
	 * account entitlements.
	 */
	String delegateItemsx(Long certificationId, String encodedData, Long delegationId, List roleMemberships, List roleEntitlements, List accountRoles, List accountEntitlements, String delegateComment, String context) throws InvalidArgumentException, CertificationIllegalStateException, SelfCertificationException, PrimaryReviewerDelegationException, CertificationEngineException;

	
	/**
	 * Undelegation takes the same four id lists as delegateItemsx, but no delegation id.
	 */
	void unDelegateItemsx(Long certificationId, String encodedData, List roleMemberships, List roleEntitlements, List accountRoles, List accountEntitlements, String delegateComment, String context) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	/**
	 * Takes Sets where delegateItemsx takes Lists. Phase 1 and phase 2 share identical parameters,
	 * but phase 1 returns an IdentityCertification while phase 2 returns a String.
	 */
	IdentityCertification reassignItemsPhase1x(Long certificationId, String encodedData, Long delegationId, Set roleMemberships, Set roleEntitlements, Set accountRoles, Set accountEntitlements, String delegateComment, String context) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	/**
	 * Unlike delegateItemsx, it declares no SelfCertificationException or
	 * PrimaryReviewerDelegationException, so those refusals are not separate checked cases for
	 * reassignment.
	 */
	String reassignItemsPhase2x(Long certificationId, String encodedData, Long delegationId, Set roleMemberships, Set roleEntitlements, Set accountRoles, Set accountEntitlements, String delegateComment, String context) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	/**
	 * Returns a boxed Integer, so callers must allow for null. No checked exception is declared.
	 */
	Integer getPhasex(Long certificationId, String encodedData, String context);

	
	/**
	 * Narrowed by an EntityType plus two Long ids, objectid and entityid. It returns a raw List
	 * whose element type is fixed by the implementation.
	 */
	List getCertificationHistoryx(Long certificationId, String encodedData, CertificationConstants.EntityType entityType, Long objectid, Long entityid, String context) throws CertificationServiceException;



	
	/**
	 * Stats read for the application-instance family. The list, count, certify and comment calls
	 * below take the same certification id and encodedData.
	 */
	AppInstCertificationStats getAppInstCertificationStatsx(Long certificationId, String encodedData, String context) throws CertificationServiceException;

	
	/**
	 * PaginationContext picks the page and the SearchCriteria named preference filters it.
	 * getFilteredApplicationInstanceCountByCertificationx takes the same kind of filter without
	 * paging, so together they give the page contents and the total.
	 */
	List getIDCApplicationInstancesByBatchx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria preference, String context) throws CertificationServiceException;

	
	/**
	 * Reads accounts under one application instance, named by the Long appInstanceRequest.
	 * getFilteredAccountAttributeValueCountByCertificationx counts with the same instance id and a
	 * SearchCriteria.
	 */
	List loadBatchApplicationInstanceAccountsx(Long certificationId, String encodedData, Long appInstanceRequest, PaginationContext paginationContext, SearchCriteria searchOptions, String context) throws CertificationServiceException;

	
	Long getFilteredAccountAttributeValueCountByCertificationx(Long certificationId, String encodedData, Long appInstanceRequest, SearchCriteria preference, String context) throws CertificationServiceException;

	
	/**
	 * Overload pair: this form names instances with an explicit Set, the next with a
	 * SearchCriteria. The same Set-or-filter split repeats for
	 * certifyRemainingApplicationInstanceContentx and certifyApplicationInstancesx.
	 */
	void updateApplicationInstanceCertificationCommentsx(Long certificationId, String encodedData, Set appInstanceRequest, String comments, String context) throws CertificationServiceException;

	
	void updateApplicationInstanceCertificationCommentsx(Long certificationId, String encodedData, SearchCriteria searchOptions, String comments, String context) throws CertificationServiceException;

	
	/**
	 * Takes comments but no statusCode, unlike certifyApplicationInstancesx, so the decision
	 * applied is set by the implementation.
	 */
	void certifyRemainingApplicationInstanceContentx(Long certificationId, String encodedData, Set appInstanceRequest, String comments, String context) throws CertificationServiceException;

	
	void certifyRemainingApplicationInstanceContentx(Long certificationId, String encodedData, SearchCriteria searchOptions, String comments, String context) throws CertificationServiceException;

	
	/**
	 * Here the decision is passed as an Integer named statusCode, while comments are a separate string.
	 */
	void certifyApplicationInstancesx(Long certificationId, String encodedData, Integer statusCode, Set appInstanceRequests, String comments, String context) throws CertificationServiceException;

	
	/**
	 * Filter form of certifyApplicationInstancesx: the target instances come from a SearchCriteria
	 * instead of a Set, with statusCode still passed before the selection.
	 */
	void certifyApplicationInstancesx(Long certificationId, String encodedData, Integer statusCode, SearchCriteria searchOptions, String comments, String context) throws CertificationServiceException;


	
	/**
	 * Works inside one application instance. Two sets, accounts and accountAttributes, name the
	 * items, and estimatedEffectiveDate travels with statusCode.
	 * updateApplicationInstanceEntitlementCommentsx takes the same selection without status or
	 * date.
	 */
	void certifyApplicationInstanceEntitlementsx(Long certificationId, String encodedData, Long appInstanceRequest, Set accounts, Set accountAttributes, Integer statusCode, Date estimatedEffectiveDate, String comments, String context) throws CertificationServiceException;

	
	/**
	 * Comment-only counterpart of certifyApplicationInstanceEntitlementsx, with the same instance
	 * id and two sets.
	 */
	void updateApplicationInstanceEntitlementCommentsx(Long certificationId, String encodedData, Long appInstanceRequest, Set accounts, Set accountAttributes, String comments, String context) throws CertificationServiceException;






	
	/**
	 * Count without PaginationContext for the list that getIDCApplicationInstancesByBatchx pages
	 * through.
	 */
	Long getFilteredApplicationInstanceCountByCertificationx(Long certificationId, String encodedData, SearchCriteria preference, String context) throws CertificationServiceException;










	/**
	 * Role family stats. Per-role member and policy-entitlement reads follow, each a paged list
	 * plus a count taking the same roleId and SearchCriteria.
	 */
	RoleCertificationStats getRoleCertificationStatsx(Long certificationId, String encodedData, String context) throws CertificationServiceException;

	Long getRolePolicyEntitlementCountx(Long certificationId, String encodedData, Long roleId, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	/**
	 * getRoleMemberCountx gives the total for the same roleId and filter.
	 */
	List getRoleMembersByBatchx(Long certificationId, String encodedData, Long roleId, PaginationContext paginationContext, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	/**
	 * getRolePolicyEntitlementCountx gives the total for the same roleId and filter.
	 */
	List getRolePolicyEntitlementsByBatchx(Long certificationId, String encodedData, Long roleId, PaginationContext paginationContext, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	Long getRoleMemberCountx(Long certificationId, String encodedData, Long roleId, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	/**
	 * Member writes come in four forms: status or comments, each by SearchCriteria filter or by
	 * explicit Set. Status forms also carry estimatedEffectiveDate. In the Set forms, the
	 * parameter named filterOptions is a Set, not a SearchCriteria.
	 */
	void updateRoleMemberStatusWithFilterx(Long certificationId, String encodedData, Long roleDataRequest, SearchCriteria filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comment, String context) throws CertificationServiceException;

	void updateRoleMemberCommentsWithFilterx(Long certificationId, String encodedData, Long roleDataRequest, SearchCriteria filterOptions, String comments, String context) throws CertificationServiceException;

	void updateSelectedRoleMemberStatusx(Long certificationId, String encodedData, Long roleDataRequest, Set filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comment, String context) throws CertificationServiceException;

	void updateSelectedRoleMemberCommentsx(Long certificationId, String encodedData, Long roleDataRequest, Set filterOptions, String comments, String context) throws CertificationServiceException;

	/**
	 * Policy writes mirror the member writes. The Set-based policy forms take two sets,
	 * roleMembers and rolePolicies, instead of one.
	 */
	void updateRolePolicyStatusWithFilterx(Long certificationId, String encodedData, Long roleDataRequest, SearchCriteria filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comment, String context) throws CertificationServiceException;

	void updateRolePolicyCommentsWithFilterx(Long certificationId, String encodedData, Long roleDataRequest, SearchCriteria filterOptions, String comments, String context) throws CertificationServiceException;

	void updateSelectedRolePolicyStatusx(Long certificationId, String encodedData, Long roleDataRequest, Set roleMembers, Set rolePolicies, Integer statusCode, Date estimatedEffectiveDate, String comment, String context) throws CertificationServiceException;

	void updateSelectedRolePolicyCommentsx(Long certificationId, String encodedData, Long roleDataRequest, Set roleMembers, Set rolePolicies, String comments, String context) throws CertificationServiceException;


	/**
	 * getFilteredRoleCountByCertificationx counts with a SearchCriteria but, unlike this method,
	 * declares no checked exception.
	 */
	List getIDCRolesByBatchx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria searchCriteria, String context) throws CertificationServiceException;

	Long getFilteredRoleCountByCertificationx(Long certificationId, String encodedData, SearchCriteria filterOptions, String context);

	/**
	 * The explicit form takes a List rather than a Set, so the type does not exclude duplicate
	 * requests. statusCode comes after the selection here, whereas application-instance and
	 * entitlement decisions take it before.
	 */
	void certifyRolesx(Long certificationId, String encodedData, List roleDataRequests, Integer statusCode, String remark, String context) throws CertificationServiceException;

	void certifyRolesx(Long certificationId, String encodedData, SearchCriteria filterOptions, Integer statusCode, String remark, String context) throws CertificationServiceException;

	/**
	 * Takes a remark but no statusCode. It has the same List-or-filter overload split as
	 * certifyRolesx.
	 */
	void certifyRemainingRoleContentx(Long certificationId, String encodedData, List roleDataRequests, String remark, String context) throws CertificationServiceException;

	void certifyRemainingRoleContentx(Long certificationId, String encodedData, SearchCriteria filterOptions, String remark, String context) throws CertificationServiceException;

	/**
	 * Comment-only update with the same List-or-SearchCriteria split as the role decision calls.
	 */
	void updateRoleCertificationCommentsx(Long certificationId, String encodedData, List roleDataRequests, String newComments, String context) throws CertificationServiceException;

	void updateRoleCertificationCommentsx(Long certificationId, String encodedData, SearchCriteria filterOptions, String newComments, String context) throws CertificationServiceException;

	

	
	/**
	 * Reads a fraction rather than a count.
	 */
	double getUserCertPhase2Progressx(Long certificationId, String encodedData, String searchModeId, long phase1UserCount, String context) throws CertificationServiceException;

	
	/**
	 * User family stats. Several reads and writes below take a raw Map filter instead of
	 * SearchCriteria, and some exist twice, differing only in filter type.
	 */
	UserCertificationStats getUserCertificationStatsx(Long certificationId, String encodedData, String context) throws CertificationServiceException;

	/**
	 * Overloaded only on filter type: a raw Map here, a SearchCriteria next.
	 * loadBatchUserEntitlementsx has the same pair.
	 */
	Long getUserEntitlementCountx(Long certificationId, String encodedData, Long userId, Map filterOptions, String context) throws CertificationServiceException;

	Long getUserEntitlementCountx(Long certificationId, String encodedData, Long userId, SearchCriteria filterOptions, String context) throws CertificationServiceException;


	/**
	 * Has no user, paging or filter arguments, unlike loadBatchUserEntitlementsx. Its raw List
	 * element type is not checked.
	 */
	List loadBatchUserEntitlementForXlsx(Long certificationId, String encodedData, String context) throws CertificationServiceException;

	List loadBatchUserEntitlementsx(Long certificationId, String encodedData, Long userId, PaginationContext paginationContext, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	List loadBatchUserEntitlementsx(Long certificationId, String encodedData, Long userId, PaginationContext paginationContext, Map filterOptions, String context) throws CertificationServiceException;

	/**
	 * getUserCertPh2Pg1ItemCountx takes the same SearchCriteria without PaginationContext and
	 * gives the total.
	 */
	List getUserCertPh2Pg1ItemListx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	Long getUserCertPh2Pg1ItemCountx(Long certificationId, String encodedData, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	/**
	 * The selection is three sets, users, role items and attribute items, plus statusCode and
	 * estimatedApplyDate. certifyRemainingUserCertPh2Pg1ItemContentx takes arguments of the same
	 * shape.
	 */
	void certifyUserCertPh2Pg1Itemsx(Long certificationId, String encodedData, Set userRequested, Set roleItems, Set attributeItems, Integer statusCode, Date estimatedApplyDate, String comments, String context) throws CertificationServiceException;

	void certifyRemainingUserCertPh2Pg1ItemContentx(Long certificationId, String encodedData, Set userIdsRequested, Set entitlementRequested, Set userAttributesRequested, Integer statusCode, Date estimatedApplyDate, String comments, String context) throws CertificationServiceException;


	/**
	 * Returns a raw map of risk data for one user.
	 */
	Map getUserRiskSummaryx(Long certificationId, String encodedData, Long userId, String context);

	/**
	 * First of three list-and-count pairs keyed by one entitlementPK: user items,
	 * application-instance account items, and EntDefinitionEntAssign items.
	 */
	List getUserCertPh2Pg2UserItemListx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	Long getUserCertPh2Pg2UserItemCountx(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	List getUserCertPh2Pg2AppInstanceAccountItemListx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	Long getUserCertPh2Pg2AppInstanceAccountItemCountx(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	/**
	 * The filter here is named fetchOptions but is still a SearchCriteria, as in the other pairs.
	 */
	List getUserCertPh2Pg2EntDefinitionEntAssignItemListx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria fetchOptions, String context) throws CertificationServiceException;


	Long getUserCertPh2Pg2EntDefinitionEntAssignItemCountx(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria fetchOptions, String context) throws CertificationServiceException;

	/**
	 * getFilteredUserCountByCertificationx gives the count for the same SearchCriteria.
	 */
	List getIDCUsersByBatchx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria searchCriteria, String context) throws CertificationServiceException;

	Long getFilteredUserCountByCertificationx(Long certificationId, String encodedData, SearchCriteria searchCriteria, String context) throws CertificationServiceException;

	/**
	 * The explicit form takes a List. The other overload selects with a raw Map, where the role
	 * and entitlement families use SearchCriteria.
	 */
	void certifyUsersx(Long certificationId, String encodedData, List userDataRequests, Integer statusCode, String comments, String context) throws CertificationServiceException;

	void certifyUsersx(Long certificationId, String encodedData, Map filterOptions, Integer statusCode, String comments, String context) throws CertificationServiceException;

	/**
	 * Takes a remark but no statusCode, with the same List-or-Map split as certifyUsersx.
	 */
	void certifyRemainingUserContentx(Long certificationId, String encodedData, List userDataRequests, String remark, String context) throws CertificationServiceException;

	void certifyRemainingUserContentx(Long certificationId, String encodedData, Map filterOptions, String remark, String context) throws CertificationServiceException;

	/**
	 * Filter-based comment updates are a separately named method, updateUsersCommentsWithFilterx,
	 * not an overload of this one.
	 */
	void updateUserCertificationCommentsx(Long certificationId, String encodedData, List userDataRequests, String comments, String context) throws CertificationServiceException;

	void updateUsersCommentsWithFilterx(Long certificationId, String encodedData, Map filterOptions, String comments, String context) throws CertificationServiceException;

	/**
	 * userPK names the user, and three sets name the entitlements, entitlement data and attribute
	 * requests. statusCode and estimatedEffectiveDate carry the decision.
	 */
	void certifyUserEntitlementsx(Long certificationId, String encodedData, Long userPK, Set entitlementPK, Set entitlementDataPK, Set attributeRequests, Integer statusCode, Date estimatedEffectiveDate, String comments, String context) throws CertificationServiceException;

	/**
	 * Same selection as certifyUserEntitlementsx, but with no statusCode or comments argument.
	 */
	void approveUserEntitlementsx(Long certificationId, String encodedData, Long userPK, Set entitlementPK, Set entitlementDataPK, Set attributeRequests, Date estimatedEffectiveDate, String context) throws CertificationServiceException;

	/**
	 * Same three-set selection as certifyUserEntitlementsx, carrying comments only.
	 */
	void updateUserEntitlementCommentsx(Long certificationId, String encodedData, Long userPK, Set entitlementPK, Set entitlementDataPK, Set attributeRequests, String comments, String context) throws CertificationServiceException;






































	/**
	 * Entitlement family stats. Unlike this method, getIDCEntitlementsByBatchx and
	 * getEntitlementCountx declare no checked exception.
	 */
	EntitlementCertificationStats getEntitlementCertificationStatsx(Long certificationId, String encodedData, String context) throws CertificationServiceException;

	List getIDCEntitlementsByBatchx(Long certificationId, String encodedData, PaginationContext paginationContext, SearchCriteria filterOptions, String context);

	Long getEntitlementCountx(Long certificationId, String encodedData, SearchCriteria filterOptions, String context);

	/**
	 * statusCode precedes the Set of entity keys, as in certifyApplicationInstancesx. The next
	 * overload takes a SearchCriteria in its place.
	 */
	void certifyEntitlementsx(Long certificationId, String encodedData, Integer statusCode, Set entityPKs, String comments, String context) throws CertificationServiceException;

	void certifyEntitlementsx(Long certificationId, String encodedData, Integer statusCode, SearchCriteria filterOptions, String comments, String context) throws CertificationServiceException;

	/**
	 * Takes a remark but no statusCode, with the same Set-or-filter split as certifyEntitlementsx.
	 */
	void certifyRemainingEntitlementContentx(Long certificationId, String encodedData, Set entityPKs, String remark, String context) throws CertificationServiceException;

	void certifyRemainingEntitlementContentx(Long certificationId, String encodedData, SearchCriteria filterOptions, String remark, String context) throws CertificationServiceException;

	void updateEntitlementCertificationCommentsx(Long certificationId, String encodedData, Set entityPKs, String comments, String context) throws CertificationServiceException;

	void updateEntitlementCertificationCommentsx(Long certificationId, String encodedData, SearchCriteria filterOptions, String comments, String context) throws CertificationServiceException;



	/**
	 * End-point user reads are overloaded on filter type, raw Map or SearchCriteria. Matching
	 * count overloads exist in getAttributeValueUsersCountWithFilterx.
	 */
	List getIDCEndPointUsersByBatchx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, Map filterOptions, String context) throws CertificationServiceException;

	List getIDCEndPointUsersByBatchx(Long certificationId, String encodedData, Long entitlementPK, PaginationContext paginationContext, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	Long getAttributeValueUsersCountWithFilterx(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions, String context) throws CertificationServiceException;

	Long getAttributeValueUsersCountWithFilterx(Long certificationId, String encodedData, Long entitlementPK, SearchCriteria filterOptions, String context) throws CertificationServiceException;

	/**
	 * Writes under one entitlementPK. Filter forms accept only a raw Map, and selected forms take
	 * a Set. Status forms carry estimatedEffectiveDate.
	 */
	void certifyEntitlementUsersWithFilterx(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions, Integer statusCode, Date estimatedEffectiveDate, String comments, String context) throws CertificationServiceException;

	void updateEntitlementUserCommentsWithFilterx(Long certificationId, String encodedData, Long entitlementPK, Map filterOptions, String comments, String context) throws CertificationServiceException;

	void certifySelectedEntitlementUsersx(Long certificationId, String encodedData, Long entitlementPK, Set selectedItems, Integer statusCode, Date estimatedEffectiveDate, String comments, String context) throws CertificationServiceException;

	void updateSelectedEntitlementUserCommentsx(Long certificationId, String encodedData, Long entitlementPK, Set selectedItems, String comments, String context) throws CertificationServiceException;


	/**
	 * Reads history for a single line item. Like the detail variants, it declares no checked
	 * exception.
	 */
	List getLineItemActionHistoryx(Long certificationId, String encodedData, Long lineItemId, String context);

	/**
	 * The two overloads differ only in their fifth parameter: an int entity type code in this one,
	 * an EntityType in the other.
	 */
	List getLineItemDetailActionHistoryx(Long certificationId, String encodedData, Long lineItemId, Long lineItemDetailId, int entityTypeCode, String context);

	List getLineItemDetailActionHistoryx(Long certificationId, String encodedData, Long lineItemId, Long lineItemDetailId, CertificationConstants.EntityType entityType, String context);


	/**
	 * tagName and workflowData travel as plain strings, so their format is set by the
	 * implementation.
	 */
	void taskProxyx(Long certificationId, String encodedData, String lineItem, String tagName, String workflowData, String context) throws CertificationServiceException;

	/**
	 * Takes no tagName or workflowData, unlike taskProxyx.
	 */
	void taskReassignx(Long certificationId, String encodedData, String lineItem, String context) throws CertificationServiceException;

	/**
	 * Takes only the certification arguments, with no line item or tag.
	 */
	void taskExpirex(Long certificationId, String encodedData, String context) throws CertificationServiceException;

	/**
	 * Single-title lookup with no checked exception declared.
	 */
	String getTaskTitlex(Long certificationId, String encodedData, String tagName, String context);

	/**
	 * Looks up titles for several tagName entries in one call and returns them as a map.
	 */
	Map getTaskTitlesx(Long certificationId, String encodedData, List tagName, String context);

	 /**
	  * Unlike the title lookups, declares CertificationServiceException.
	  */
	 CertificationTaskInfo getTaskInfox(Long certificationId, String encodedData, String context) throws CertificationServiceException;

}
