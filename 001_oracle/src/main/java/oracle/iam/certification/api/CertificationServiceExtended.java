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
	 * Search over certifications. The fields set and context map are passed through untyped, so
	 * their accepted keys are set by the implementation.
	 */
	List findCertificationsx(SearchCriteria criteria, Set fields, Map context, String locale) throws CertificationServiceException;

	
	/**
	 * Count for the same criteria as findCertificationsx. Using the same criteria keeps paging
	 * totals consistent with the list.
	 */
	long countCertificationsx(SearchCriteria criteria, String locale) throws CertificationServiceException;

	
	/**
	 * Returns the certification instance, so callers can read its state after completion instead
	 * of reloading it.
	 */
	CertificationInstance completeCertificationx(Long certKey, String loginId, String remarks, String locale) throws CertificationServiceException;

	
	void completeCertificationTaskx(Long certKey, String beneficiary, String actor, String taskDescription) throws CertificationServiceException;

	
	/**
	 * Lets a caller check whether completion is allowed before calling completeCertificationx.
	 */
	boolean canBeCompletedx(Long certKey, String taskid, String locale) throws CertificationServiceException;


	
	CertificationStats getCertificationStatsx(Long certificationKey, String taskId, String locale) throws CertificationServiceException;


	
	CertificationInstance loadCertificationx(Long certKey, String loginId, String locale) throws CertificationServiceException;


	
	IDCConfiguration getCertificationConfigurationx(Long certificationKey, String taskId, String locale) throws CertificationServiceException;

	
	/**
	 * Same parameters as getCertificationConfigurationx, but for the global configuration rather
	 * than the per-certification one.
	 */
	IDCConfiguration getCertificationGlobalConfigurationx(Long certificationKey, String taskId, String locale) throws CertificationServiceException;




	
	/**
	 * Declares no checked exception, unlike most reads here, so callers get no
	 * CertificationServiceException to handle.
	 */
	Map getListOfUDFAttributesx(Long certificationKey, String taskId, String locale);


	
	/**
	 * Delegation declares distinct checked exceptions for self-certification and for delegating to
	 * the primary reviewer, so callers can tell those refusals apart from general engine failures.
	 * The item lists are parallel and are read as one entry per item.
	 */
	String delegateItemsx(Long designator, String taskid, Long itemKey, List itemType, List itemName, List entityKey, List OAMResoureType, String locale, String delComments) throws InvalidArgumentException, CertificationIllegalStateException, SelfCertificationException, PrimaryReviewerDelegationException, CertificationEngineException;

	
	/**
	 * Undelegation takes a list of item keys, where delegation takes a single one. Its lists are
	 * parallel like those of delegateItemsx.
	 */
	void unDelegateItemsx(Long designator, String taskid, List itemKey, List itemType, List entityKey, List OAMResourceType, String locale, String unDelComments) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	/**
	 * Reassignment is split into two phase calls with identical parameters. Phase 1 returns an
	 * IdentityCertification and phase 2 returns a String, so callers must use the method that
	 * matches the current phase; see getPhasex.
	 */
	IdentityCertification reassignItemsPhase1x(Long designator, String taskid, Long itemKey, Set itemType, Set itemName, Set entityKey, Set type, String locale, String reassignRemarks) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	String reassignItemsPhase2x(Long designator, String taskid, Long itemKey, Set itemType, Set itemName, Set entityKey, Set type, String locale, String reassignRemarks) throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException;

	
	/**
	 * Returns a boxed Integer, so a caller must handle null before unboxing.
	 */
	Integer getPhasex(Long certificationKey, String taskid, String locale);

	
	/**
	 * History is paged by pageIndex and pageSize, not by a PaginationContext.
	 */
	List getCertificationHistoryx(Long certKey, String taskid, CertificationConstants.EntityType type, Long pageIndex, Long pageSize, String locale) throws CertificationServiceException;



	
	AppInstCertificationStats getAppInstCertificationStatsx(Long ctx, String taskId, String locale) throws CertificationServiceException;

	
	List getIDCApplicationInstancesByBatchx(Long certificationKey, String tkid, PaginationContext batchContext, SearchCriteria criteria, String locale) throws CertificationServiceException;

	
	List loadBatchApplicationInstanceAccountsx(Long certKey, String loginId, Long accKey, PaginationContext paging, SearchCriteria criteria, String locale) throws CertificationServiceException;

	
	Long getFilteredAccountAttributeValueCountByCertificationx(Long accKey, String taskId, Long entityKey, SearchCriteria criteria, String locale) throws CertificationServiceException;

	
	/**
	 * The two overloads of this method differ in more than the filter: this one takes an actor set
	 * and a task description.
	 */
	void updateApplicationInstanceCertificationCommentsx(Long accountKey, String beneficiary, Set actor, String taskDescription, String locale) throws CertificationServiceException;

	
	void updateApplicationInstanceCertificationCommentsx(Long certificationKey, String taskId, SearchCriteria criteria, String label, String locale) throws CertificationServiceException;

	
	/**
	 * Many bulk operations come in pairs: one acts on an explicit set or list of items, the other
	 * on every item matching a SearchCriteria or filter map. The filter form can touch items the
	 * caller never saw on the current page.
	 */
	void certifyRemainingApplicationInstanceContentx(Long certificationKey, String taskId, Set items, String label, String locale) throws CertificationServiceException;

	
	void certifyRemainingApplicationInstanceContentx(Long certificationKey, String taskId, SearchCriteria criteria, String label, String locale) throws CertificationServiceException;

	
	/**
	 * Here the decision is passed as an Integer named label, while comments are a separate string.
	 */
	void certifyApplicationInstancesx(Long certificationKey, String taskId, Integer label, Set items, String certComments, String locale) throws CertificationServiceException;

	
	void certifyApplicationInstancesx(Long certificationKey, String taskId, Integer label, SearchCriteria searchCriteria, String certComments, String locale) throws CertificationServiceException;


	
	/**
	 * An effective date travels with entitlement decisions so that a revocation can take effect
	 * later.
	 */
	void certifyApplicationInstanceEntitlementsx(Long certificationKey, String taskId, Long key, Set items, Set status, Integer label, Date effectiveDate, String certComments, String locale) throws CertificationServiceException;

	
	void updateApplicationInstanceEntitlementCommentsx(Long certificationKey, String taskid, Long key, Set items, Set type, String label, String locale) throws CertificationServiceException;






	
	Long getFilteredApplicationInstanceCountByCertificationx(Long key, String taskId, SearchCriteria criteria, String locale) throws CertificationServiceException;










	RoleCertificationStats getRoleCertificationStatsx(Long ctx, String taskId, String locale) throws CertificationServiceException;

	Long getRolePolicyEntitlementCountx(Long accKey, String taskId, Long entityKey, SearchCriteria criteria, String locale) throws CertificationServiceException;

	List getRoleMembersByBatchx(Long accKey, String taskId, Long pageIndex, PaginationContext paging, SearchCriteria criteria, String locale) throws CertificationServiceException;

	List getRolePolicyEntitlementsByBatchx(Long certificationKey, String taskId, Long pageIndex, PaginationContext paging, SearchCriteria criteria, String locale) throws CertificationServiceException;

	Long getRoleMemberCountx(Long accKey, String taskId, Long entityKey, SearchCriteria criteria, String locale) throws CertificationServiceException;

	void updateRoleMemberStatusWithFilterx(Long accKey, String taskId, Long entityKey, SearchCriteria criteria, Integer status, Date effectiveDate, String comments, String locale) throws CertificationServiceException;

	void updateRoleMemberCommentsWithFilterx(Long accKey, String taskId, Long entityKey, SearchCriteria criteria, String locale, String remarks) throws CertificationServiceException;

	void updateSelectedRoleMemberStatusx(Long accKey, String taskId, Long entityKey, Set items, Integer status, Date effectiveDate, String comments, String locale) throws CertificationServiceException;

	void updateSelectedRoleMemberCommentsx(Long accKey, String taskId, Long entityKey, Set items, String locale, String remarks) throws CertificationServiceException;

	void updateRolePolicyStatusWithFilterx(Long accKey, String taskId, Long entityKey, SearchCriteria criteria, Integer status, Date effectiveDate, String comments, String locale) throws CertificationServiceException;

	void updateRolePolicyCommentsWithFilterx(Long accKey, String taskId, Long entityKey, SearchCriteria criteria, String locale, String remarks) throws CertificationServiceException;

	/**
	 * Role policy updates take two item sets; they are parallel selections that together identify
	 * each policy item.
	 */
	void updateSelectedRolePolicyStatusx(Long accKey, String taskId, Long entityKey, Set items, Set items11, Integer status, Date effectiveDate, String comments, String locale) throws CertificationServiceException;

	void updateSelectedRolePolicyCommentsx(Long accKey, String taskId, Long entityKey, Set items, Set items11, String locale, String remarks) throws CertificationServiceException;


	List getIDCRolesByBatchx(Long certificationKey, String tkid, PaginationContext batchContext, SearchCriteria criteria, String locale) throws CertificationServiceException;

	/**
	 * Declares no checked exception, unlike getFilteredApplicationInstanceCountByCertificationx
	 * and getFilteredUserCountByCertificationx.
	 */
	Long getFilteredRoleCountByCertificationx(Long key, String taskId, SearchCriteria criteria, String locale);

	void certifyRolesx(Long certificationKey, String taskId, List items, Integer status, String locale, String remarks) throws CertificationServiceException;

	void certifyRolesx(Long certificationKey, String taskId, SearchCriteria criteria, Integer status, String locale, String remarks) throws CertificationServiceException;

	void certifyRemainingRoleContentx(Long certificationKey, String taskId, List items, String locale, String remarks) throws CertificationServiceException;

	void certifyRemainingRoleContentx(Long certificationKey, String taskId, SearchCriteria criteria, String locale, String remarks) throws CertificationServiceException;

	void updateRoleCertificationCommentsx(Long certificationKey, String taskId, List items, String locale, String remarks) throws CertificationServiceException;

	void updateRoleCertificationCommentsx(Long certificationKey, String taskId, SearchCriteria criteria, String locale, String remarks) throws CertificationServiceException;

	

	
	/**
	 * Reads a fraction rather than a count. The table and column that hold the progress are
	 * supplied by the caller.
	 */
	double getUserCertPhase2Progressx(Long certificationKey, String taskId, String tcProgressTable, long tcProgressColumn, String locale) throws CertificationServiceException;

	
	UserCertificationStats getUserCertificationStatsx(Long ctx, String taskId, String locale) throws CertificationServiceException;

	/**
	 * Two filter styles exist side by side: a plain search-parameter map and a SearchCriteria.
	 * Callers must use the overload that their filter format fits.
	 */
	Long getUserEntitlementCountx(Long certKey, String tk, Long entityKey, Map searchParameters, String locale) throws CertificationServiceException;

	Long getUserEntitlementCountx(Long certificationKey, String taskId, Long entityKey, SearchCriteria criteria, String locale) throws CertificationServiceException;


	/**
	 * Loads entitlements for export without paging, so the result size grows with the whole
	 * certification.
	 */
	List loadBatchUserEntitlementForXlsx(Long certKey, String tk, String locale) throws CertificationServiceException;

	List loadBatchUserEntitlementsx(Long certificationKey, String tk, Long pageIndex, PaginationContext paging, SearchCriteria criteria, String locale) throws CertificationServiceException;

	List loadBatchUserEntitlementsx(Long certificationKey, String tk, Long entityKey, PaginationContext batchContext, Map searchParameters, String locale) throws CertificationServiceException;

	List getUserCertPh2Pg1ItemListx(Long certificationKey, String taskId, PaginationContext batchContext, SearchCriteria criteria, String locale) throws CertificationServiceException;

	Long getUserCertPh2Pg1ItemCountx(Long certificationKey, String taskId, SearchCriteria criteria, String locale) throws CertificationServiceException;

	/**
	 * User certification, phase 2, page 1. The three item sets are parallel selections, as in the
	 * other multi-set methods.
	 */
	void certifyUserCertPh2Pg1Itemsx(Long certificationKey, String taskId, Set items, Set items11, Set items2, Integer status, Date effectiveDate, String comments, String locale) throws CertificationServiceException;

	void certifyRemainingUserCertPh2Pg1ItemContentx(Long certificationKey, String taskId, Set items, Set items11, Set items2, Integer status, Date effectiveDate, String comments, String locale) throws CertificationServiceException;


	/**
	 * Returns a raw map of risk data for one user. The user key comes first here, ahead of the
	 * certification key.
	 */
	Map getUserRiskSummaryx(Long userKey, String taskId, Long certKey, String locale);

	List getUserCertPh2Pg2UserItemListx(Long certificationKey, String taskId, Long entityKey, PaginationContext paging, SearchCriteria criteria, String locale) throws CertificationServiceException;

	Long getUserCertPh2Pg2UserItemCountx(Long certificationKey, String taskId, Long entityKey, SearchCriteria criteria, String locale) throws CertificationServiceException;

	List getUserCertPh2Pg2AppInstanceAccountItemListx(Long certificationKey, String taskId, Long entityKey, PaginationContext paging, SearchCriteria criteria, String locale) throws CertificationServiceException;

	Long getUserCertPh2Pg2AppInstanceAccountItemCountx(Long certificationKey, String taskId, Long entityKey, SearchCriteria criteria, String locale) throws CertificationServiceException;

	List getUserCertPh2Pg2EntDefinitionEntAssignItemListx(Long certificationKey, String taskId, Long entityKey, PaginationContext pagingContext, SearchCriteria criteria, String locale) throws CertificationServiceException;


	Long getUserCertPh2Pg2EntDefinitionEntAssignItemCountx(Long certificationKey, String taskId, Long entityKey, SearchCriteria criteria, String locale) throws CertificationServiceException;

	List getIDCUsersByBatchx(Long certificationKey, String tkid, PaginationContext batchContext, SearchCriteria criteria, String locale) throws CertificationServiceException;

	Long getFilteredUserCountByCertificationx(Long key, String taskId, SearchCriteria criteria, String locale) throws CertificationServiceException;

	/**
	 * The filter overload takes a Map, not a SearchCriteria, unlike the role and entitlement
	 * variants.
	 */
	void certifyUsersx(Long certificationKey, String taskId, List items, Integer status, String locale, String remarks) throws CertificationServiceException;

	void certifyUsersx(Long certificationKey, String taskId, Map filter, Integer status, String locale, String remarks) throws CertificationServiceException;

	void certifyRemainingUserContentx(Long certificationKey, String taskId, List items, String locale, String remarks) throws CertificationServiceException;

	void certifyRemainingUserContentx(Long certificationKey, String taskId, Map filter, String locale, String remarks) throws CertificationServiceException;

	void updateUserCertificationCommentsx(Long certificationKey, String taskId, List items, String locale, String remarks) throws CertificationServiceException;

	void updateUsersCommentsWithFilterx(Long certificationKey, String taskId, Map filter, String locale, String remarks) throws CertificationServiceException;

	void certifyUserEntitlementsx(Long certificationKey, String taskId, Long entityKey, Set items, Set items11, Set items2, Integer status, Date effectiveDate, String comments, String locale) throws CertificationServiceException;

	/**
	 * Approval takes no status argument and no comments, unlike certifyUserEntitlementsx.
	 */
	void approveUserEntitlementsx(Long certificationKey, String taskId, Long entityKey, Set items, Set items11, Set items2, Date effectiveDate, String locale) throws CertificationServiceException;

	void updateUserEntitlementCommentsx(Long certificationKey, String taskId, Long entityKey, Set items, Set items11, Set items2, String locale, String remarks) throws CertificationServiceException;






































	EntitlementCertificationStats getEntitlementCertificationStatsx(Long ctx, String taskId, String locale) throws CertificationServiceException;

	/**
	 * The entitlement list and count read methods declare no checked exceptions.
	 */
	List getIDCEntitlementsByBatchx(Long certificationKey, String tkid, PaginationContext batchContext, SearchCriteria criteria, String locale);

	Long getEntitlementCountx(Long key, String taskId, SearchCriteria criteria, String locale);

	/**
	 * Here the string after locale is named actor, while in the criteria overload it is named
	 * remarks.
	 */
	void certifyEntitlementsx(Long certificationKey, String taskId, Integer status, Set items, String locale, String actor) throws CertificationServiceException;

	void certifyEntitlementsx(Long certificationKey, String taskId, Integer status, SearchCriteria criteria, String locale, String remarks) throws CertificationServiceException;

	void certifyRemainingEntitlementContentx(Long certificationKey, String taskId, Set items, String locale, String label) throws CertificationServiceException;

	void certifyRemainingEntitlementContentx(Long certificationKey, String taskId, SearchCriteria criteria, String locale, String label) throws CertificationServiceException;

	void updateEntitlementCertificationCommentsx(Long certificationKey, String taskId, Set items, String locale, String actor) throws CertificationServiceException;

	void updateEntitlementCertificationCommentsx(Long certificationKey, String taskId, SearchCriteria criteria, String locale, String remarks) throws CertificationServiceException;



	List getIDCEndPointUsersByBatchx(Long certificationKey, String tkid, Long entityKey, PaginationContext batchContext, Map filter, String locale) throws CertificationServiceException;

	List getIDCEndPointUsersByBatchx(Long certificationKey, String tkid, Long entityKey, PaginationContext batchContext, SearchCriteria criteria, String locale) throws CertificationServiceException;

	Long getAttributeValueUsersCountWithFilterx(Long accKey, String taskId, Long entityKey, Map filter, String locale) throws CertificationServiceException;

	Long getAttributeValueUsersCountWithFilterx(Long accKey, String taskId, Long entityKey, SearchCriteria criteria, String locale) throws CertificationServiceException;

	void certifyEntitlementUsersWithFilterx(Long certificationKey, String taskId, Long entityKey, Map filter, Integer status, Date effectiveDate, String label, String locale) throws CertificationServiceException;

	void updateEntitlementUserCommentsWithFilterx(Long certificationKey, String taskId, Long entityKey, Map filter, String locale, String remarks) throws CertificationServiceException;

	void certifySelectedEntitlementUsersx(Long certificationKey, String taskId, Long entityKey, Set items, Integer status, Date effectiveDate, String label, String locale) throws CertificationServiceException;

	void updateSelectedEntitlementUserCommentsx(Long certificationKey, String taskId, Long entityKey, Set items, String locale, String remarks) throws CertificationServiceException;


	List getLineItemActionHistoryx(Long certificationKey, String taskId, Long entityKey, String locale);

	/**
	 * The two overloads differ only in their fifth parameter: an int ordering in this one, an
	 * EntityType in the other.
	 */
	List getLineItemDetailActionHistoryx(Long certificationKey, String taskId, Long entityKey, Long detailKey, int orderBy, String locale);

	List getLineItemDetailActionHistoryx(Long certificationKey, String taskId, Long entityKey, Long detailKey, CertificationConstants.EntityType entityType, String locale);


	/**
	 * sourceEvent records what triggered the proxy assignment, along with the comments.
	 */
	void taskProxyx(Long certificationKey, String taskId, String proxyUser, String locale, String comments, String sourceEvent) throws CertificationServiceException;

	/**
	 * Reassignment by rule name. It takes no locale or comments, unlike taskProxyx.
	 */
	void taskReassignx(Long certificationKey, String taskId, String reassignTo, String reassignRuleName) throws CertificationServiceException;

	/**
	 * taskStatus is passed as free text.
	 */
	void taskExpirex(Long certKey, String taskId, String taskStatus) throws CertificationServiceException;

	String getTaskTitlex(Long certficationKey, String taskId, String locale, String title);

	/**
	 * Looks up titles for several fields in one call and returns them as a map.
	 */
	Map getTaskTitlesx(Long certKey, String taskId, List fields, String locale);

	 CertificationTaskInfo getTaskInfox(Long certificationKey, String taskId, String title) throws CertificationServiceException;

}
