/*
 * Declares the service contract for user certifications: reading pages of users, entitlements and
 * phase-two items, recording decisions, approvals and comments, delegating and undelegating items,
 * and creating review and verification tasks. Several reads come in pairs, one filtered by a raw
 * criteria map and one by a SearchCriteria, and the map forms of the phase-two page-two queries
 * are marked deprecated. Phase-one operations work on flat lists of item keys, while phase-two
 * operations group keys by EntityType or take separate account, role and entitlement lists. Only
 * the two delegation methods declare a checked exception.
 */
package oracle.iam.certification.manager;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.certification.dao.domain.IDCActionHistoryScope;
import oracle.iam.certification.exception.SelfCertificationException;
import oracle.iam.certification.vo.CatalogItemWrapper;
import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCActionHistory;
import oracle.iam.certification.vo.IDCEndPoint;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public interface UserCertificationManager {
    /**
     * Map-filtered page of certification users for one reviewer login; a SearchCriteria overload
     * declared near the end of the interface takes the same inputs with pagination moved to the
     * last position, so callers must watch argument order when switching.
     */
    public List<IDCUser> getIDCUsersByBatch(
            final Long certificationKey,
            final String userLogin,
            PaginationContext paginationContext,
            final Map<String, Object> searchCriteria,
            final boolean includeDetail);

	/**
	 * Entitlement page for a single user, identified both by userKey and userLogin; the
	 * SearchCriteria overload instead takes a reviewer id and puts pagination last.
	 */
	public List<IDCAccountAttributeAndRoleWrapper> loadBatchUserEntitlements(
			final Long certificationKey, final Long userKey,
			final String userLogin, PaginationContext paginationContext,
			final Map<String, Object> searchCriteria);
	
    /**
     * Phase-two page-one listing, keyed by the certification user key rather than the
     * certification key, and filtered with SearchCriteria only.
     */
    public List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(
            final Long idcUserKey,
            final String reviewerId,
            PaginationContext paginationContext,
            final SearchCriteria searchCriteria);

    /**
     * Applies one decision code and one comment to the whole list of certified user keys, so a
     * single call covers a bulk decision.
     */
    public void certifyUsers(
            final Long certificationKey,
            final String userLogin,
            final List<Long> certifiedUserKeyList,
            final Integer decisionCategoryCode,
            final String comments);

    /**
     * Works on a batch of users against the certification being populated and a list of related
     * certifications, returning an int result.
     */
    public int persistUsersBatch(IdentityCertification pCert, List<IDCUser> pUsers, List<IdentityCertification> pCertList);

    public void initializeCertificationTask(
            final Long idcUserKey,
            final String reviewerId,
            final Long taskId);

    /**
     * Besides the decision, date and comments, callers hand in the action-history entries and
     * their scopes that belong with this decision.
     */
    public void certifyUserRoles(
            final Long certificationKey,
            final String reviewerId,
            final Long idcUserKey,
            final List<Long> certifiedUserRoleKeyList,
            final Integer decisionCategoryCode,
            final Date decisionDate,
            final String comments,
            final List<IDCActionHistory> idcActionHistoryList,
            final List<IDCActionHistoryScope> idcActionHistoryScopeList);

    /**
     * The approve methods take a decision date and a task id but no decision code or comment;
     * roles are approved as a list, while accounts and account attributes are approved one key at
     * a time.
     */
    public void approveUserRoles(
            final Long certificationKey,
            final String reviewerId,
            final List<Long> certifiedUserRoleKeyList,
            final Date decisionDate,
            final Long taskId);

    public void approveUserAccountAttribute(
            final Long certificationKey,
            final String reviewerId,
            final Long certifiedUserAccountAttributeKey,
            final Date decisionDate,
            final Long taskId);

    public void approveUserAccount(
            final Long certificationKey,
            final String reviewerId,
            final Long certifiedUserAccountKey,
            final Date decisionDate,
            final Long taskId);

    /**
     * Takes the remaining role keys explicitly plus a comment, but no decision code.
     */
    public void certifyRemainingUserContent(
            final Long certificationKey,
            final String reviewer,
            final List<Long> certifiedUserRoleKeyList,
            final String comments);

    public void updateUserCertificationComments(
            final Long certificationKey,
            final String reviewer,
            final List<Long> certifiedUserCategoryKeyList,
            final String comment);

    /**
     * Phase-one filters take a collection of item keys and the acting user and return a list of
     * keys; the phase-two versions below work on keys grouped by EntityType.
     */
    public List<Long> activeLineItemFilterPhaseOne(final Collection<Long> itemList, String activeUser);

    public List<Long> undelegationFilterPhaseOne(final Collection<Long> itemList, String activeUser);

    /**
     * Returns keys per EntityType as sets, while the phase-two undelegation filter returns them as
     * lists.
     */
    public Map<EntityType, Set<Long>> activeLineItemDetailFilterPhaseTwo(
            final Map<EntityType, ? extends Collection<Long>> items,
            String sActiveUser);

    public Map<EntityType, List<Long>> undelegationFilterPhaseTwo(
            final Map<EntityType, ? extends Collection<Long>> items,
            String sActiveUser);

    /**
     * Accounts, roles and entitlements are passed as three separate collections, and the result
     * comes back grouped by EntityType.
     */
    public Map<EntityType, Set<Long>> counterRotatePhaseTwoItems(final Long certId,
            final String actionUser,
            final Collection<Long> accountItems,
            final Collection<Long> roleItems,
            final Collection<Long> entitlementItems);

    /**
     * Returns a String and throws the checked SelfCertificationException, so every caller has to
     * catch or declare it.
     */
    public String delegateItemsPhaseOne(
            final IdentityCertification certification,
            final String sActiveUser,
            final Long delegateeKey,
            final Long taskId,
            final List<Long> itemKeys,
            final String reason) throws SelfCertificationException;

    /**
     * Same contract as the phase-one form, but items arrive split into account, role and
     * entitlement lists.
     */
    public String delegateItemsPhaseTwo(
            final IdentityCertification certification,
            final String sActiveUser,
            final Long delegateeKey,
            final Long taskId,
            final List<Long> accountItems,
            final List<Long> roleItems,
            final List<Long> entitlementItems,
            final String delegationReason) throws SelfCertificationException;

    /**
     * Undelegation declares no checked exception; the phase-two form also takes no acting user,
     * only the certification, task, grouped items and reason.
     */
    public void unDelegateItemsPhaseOne(
            final IdentityCertification certification,
            final String sActiveUser,
            final Long taskId,
            final List<Long> itemKeys,
            final String reason);

    public void unDelegateItemsPhaseTwo(
            final IdentityCertification certification,
            final Long taskId,
            final Map<EntityType, List<Long>> items,
            final String reason);

    /**
     * Decides a single account key; the rule value, decision date and action-history lists travel
     * with the decision.
     */
    public void certifyUserAccount(
            final Long certificationKey,
            final Integer decisionCategoryCode,
            final String reviewer,
            final Long certifiedUserKey,
            final Long userAccountKey,
            final Integer rule,
            final Date decisionDate,
            final String decisionComments,
            final List<IDCActionHistory> idcActionHistoryList,
            final List<IDCActionHistoryScope> idcActionHistoryScopeList);

    /**
     * Same shape as certifyUserAccount, applied to a single account-attribute key.
     */
    public void certifyUserAccountAttribute(
            final Long certificationKey,
            final Integer decisionCategoryCode,
            final String reviewer,
            final Long certifiedUserKey,
            final Long userAccountAttributeKey,
            final Integer rule,
            final Date decisionDate,
            final String decisionComments,
            final List<IDCActionHistory> idcActionHistoryList,
            final List<IDCActionHistoryScope> idcActionHistoryScopeList);

    /**
     * Overloaded with the single-key form below; a bare null argument for the key cannot be
     * resolved between List<Long> and Long, so callers must cast it.
     */
    public void updateUserRoleComments(
            final Long certificationKey,
            final String reviewer,
            final List<Long> roleKeyList,
            final String comment);

    public void updateUserRoleComments(
            final Long certificationKey,
            final String reviewer,
            final Long userRoleKey,
            final String comment);
    
    public void updateUserAccountComments(
    		final Long certificationKey,
    		final String reviewer, 
    		final Long userAccountKey,
    		final String comment);

    public void updateUserAccountAttributeComments(
    		final Long certificationKey,
    		final String reviewer, 
    		final Long userAccountAttributeKey,
    		final String comment);

    /**
     * Deprecated map-filtered form; each page-two list query below has a matching count query, and
     * each exists in a deprecated map form and a SearchCriteria form with the same leading
     * parameters.
     */
    @Deprecated
    public List<IDCRoleUser> getUserPh2Pg2UserItems(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            final PaginationContext paginationContext,
            final Map<String, Object> searchCriteria);

    /**
     * The SearchCriteria form to use instead of the deprecated map form above.
     */
    public List<IDCRoleUser> getUserPh2Pg2UserItems(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            final PaginationContext paginationContext,
            final SearchCriteria searchCriteria);

    @Deprecated
    public Long getUserCertPh2Pg2UserItemCount(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            final Map<String, Object> searchCriteria);

    /**
     * Count matching the SearchCriteria user-item list, taking the same keys and filter without
     * pagination.
     */
    public Long getUserCertPh2Pg2UserItemCount(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            final SearchCriteria searchCriteria);

    @Deprecated
    List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            PaginationContext paginationContext,
            final Map<String, Object> searchCriteria);

    /**
     * SearchCriteria form of the application-instance account listing.
     */
    List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            PaginationContext paginationContext,
            final SearchCriteria searchCriteria);

    @Deprecated
    public Long getUserCertPh2Pg2AppInstanceAccountItemCount(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            final Map<String, Object> searchCriteria);

   /**
    * Count paired with the SearchCriteria application-instance account listing.
    */
   public Long getUserCertPh2Pg2AppInstanceAccountItemCount(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            final SearchCriteria searchCriteria);

    @Deprecated
    List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            PaginationContext paginationContext,
            final Map<String, Object> searchCriteria);

    /**
     * SearchCriteria form of the entitlement-assignment listing.
     */
    List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            PaginationContext paginationContext,
            final SearchCriteria searchCriteria);

    @Deprecated
    public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            final Map<String, Object> searchCriteria);

    /**
     * Count paired with the SearchCriteria entitlement-assignment listing.
     */
    public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(
            final Long certificationKey,
            final String reviewerId,
            final Long idcRoleKey,
            final SearchCriteria searchCriteria);

    /**
     * Both phase-two task creators take only the certification, with no expiration date, unlike
     * the final-review and phase-one verification creators, which also return a String.
     */
    public void createP2PrimaryReviewerTasks(final IdentityCertification idcert);

    public void createP2VerificationTasks(final IdentityCertification idcert);


    /**
     * Maps rotated item ids back to user-certification entity ids of the given type;
     * getParentEntities asks for the parent entities instead.
     */
    public Set<Long> getUserCertEntityIdsByRotatedItemIds(
            final Long userCertKey,
            final String userCertType,
            final Set<Long> roleUserIds,
            final EntityType entityType,
            final boolean getParentEntities);

    public void calculatePhaseBoundaryDecision(Long certificationKey, Integer phase);

    /**
     * Unlike the paged queries, this one returns every matching entity id with no pagination
     * context.
     */
    public List<Long> getUserEntityIdsByFilter(Long certKey,
            String subjectUserID,
            Map<String, Object> searchCriteria);

    /**
     * Takes two certifications, a beneficiary and a set of user keys, and returns a String.
     */
    public String populateUserCertificationWithItems(IdentityCertification user,
            final IdentityCertification user2,
            User beneficiary,
            Set<Long> userKeys);

    /**
     * Marks the given entity ids of one type as reassigned to the target user certification,
     * recording editor, task, reason and date.
     */
    public void markItemsReassigned(final String editorName, final Set<Long> entityIds, final EntityType entityType,
            final Long targetUserCertKey, final Long taskId, String delegationReason, final Date currentDate);

    public void calculateFRD(final IdentityCertification cert);

    /**
     * Takes items grouped by EntityType, the current user and the delegatee id.
     */
    public void updateReviewerInfoByEntities(
            final IdentityCertification cert,
            final User currentUser,
            final String sDelegateeUserID,
            final Map<EntityType, Set<Long>> items);

    /**
     * Calculate Usercertification phase 2 certification progress.
     *
     * @param userCertificationKey       user certification key.
     * @param userCertificationSubjectKey user certification subject key
     * @param entityType                 entity type.
     * @param phase                      certification phase to calculate.
     * @return returns certification progress.
     */
    public double getUserCertPhase2Progress(long userCertificationKey, String userCertificationSubjectKey, EntityType entityType, long phase);

    /**
     * Returns a String and, like the phase-one verification creator, takes an explicit expiration
     * date.
     */
    public String createFinalReviewTask(final IdentityCertification user, Date expirationDate);

    public void insertUserCertAppInstUDFs(final List<IDCEndPoint> appInsts);

    public void fixUnrevokedEntitlementsOfRevokedAccounts(Long usercertkey);

    public Set<MetaDataDefinition> getCatalogUDFAttributes();

    /**
     * Applies one decision, user and date to a list of child items of a single entity type.
     */
    public void updateTaskInfoForUserChildrenEntities(final Integer decision, final String sActiveUser, final Date currentDate,
            final List<Long> childItems, final EntityType entityType);

    public Long getUserCertEntAsgnKeyByEntDefKey(final Long userKey, final Long entDefKey);

    /**
     * Filters users of a certification by a revocation action code.
     */
    public List<IDCUser> getIDCUsersByCertification(Long certificationKey, Integer revocationAction);

    public String createP1VerificationTask(final IdentityCertification idcert, Date expirationDate);

    /**
     * Count companion to the SearchCriteria user page that follows, using the same certification,
     * reviewer and filter.
     */
    public Long countIDCUsersByBatch(
    		final Long certKey, 
    		final String reviewerId, 
    		final SearchCriteria searchCriteria);
    
    /**
     * SearchCriteria form of the user page; pagination comes last here, unlike in the map form.
     */
    public List<IDCUser> getIDCUsersByBatch(
            final Long certKey,
            final String reviewerId,
            final SearchCriteria searchCriteria,
            final boolean includeDetail,
            PaginationContext paginationContext);

	/**
	 * SearchCriteria form of the entitlement page, identified by reviewer id and user key, with no
	 * user login.
	 */
	public List<IDCAccountAttributeAndRoleWrapper> loadBatchUserEntitlements(
			final Long certKey, 
			final String reviewerId, 
			final Long userKey,
			final SearchCriteria searchCriteria, 
			PaginationContext paginationContext);
}
