/*
 * Serves a reviewer's reads and decisions on role, application instance and entitlement
 * certifications, whose line items and details are rows in the entity store. Each public method
 * first resolves the certification and review task, through entityReview for reads or
 * openEntityReview for writes. Rows are then listed from the store, narrowed by filter and
 * returned as a page or a count, or their entity ids are handed to the decision helpers. Those
 * helpers write the decisions, cascade them to undecided details, settle each line item from its
 * details, update the task's actions and record one history action per call; statistics are
 * counted from the store's decision rows.
 */
package oracle.iam.certification.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.certification.exception.CertificationIllegalStateException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.impl.authorization.CertificationAuthorizationUtil;
import oracle.iam.certification.vo.AppInstCertificationStats;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationConstants.EntityType;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.EntitlementCertificationStats;
import oracle.iam.certification.vo.IDCAccountAttributeWrapper;
import oracle.iam.certification.vo.IDCApplicationInstance;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCPolicyAttributeWrapper;
import oracle.iam.certification.vo.IDCRole;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.RoleCertificationStats;
import oracle.iam.certification.vo.base.AbstractDomainObject;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Certification review work on role, application instance and entitlement (data owner)
 * certifications; the certification service inherits these methods as its interface's.
 * <p>
 * A role certification has roles as line items, with their members and policies as details; an
 * application instance certification has application instances, with their accounts and the
 * accounts' entitlements; an entitlement certification has entitlement values, with the users
 * holding them. Line items and details are named by their entity ids. A decision on a line item
 * applies to its details that have none yet; decisions on details settle their line item (revoked
 * when a detail is revoked, certified when all are certified, in progress before). As in the user
 * certifications, the task id (encodedData) names the review task, or else the logged-in
 * reviewer's task; only that task's reviewer may read or decide, decisions only while the task is
 * assigned and the certification in progress. Filters name the properties of the rows (see the
 * criteria below), and a filter map is the conjunction of its equalities.
 */
public class EntityCertificationReviews {

    /**
     * Reads certifications and review tasks, and writes task actions and history records; each
     * instance builds its own store.
     */
    private final CertificationStore certificationStore = new CertificationStore();
    /**
     * Holds the entity rows of the three certification kinds and their decisions. decisions(type,
     * id) is read throughout as rows of {entity id, parent entity id, status}: role members and
     * policies carry the role's id as parent, accounts the instance's, account entitlements the
     * account's, and holders the entitlement value's.
     */
    private final EntityCertificationStore entityStore = new EntityCertificationStore();

    public EntityCertificationReviews() {
    }

    /* Role certifications */

    public RoleCertificationStats getRoleCertificationStats(Long certificationId, String encodedData)
        throws CertificationServiceException {
        // Reading uses entityReview, not openEntityReview, so the statistics stay readable after
        // the task is completed or the certification has left the in-progress state; a
        // certification of another type is refused.
        EntityReview review = entityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        Long id = review.certification.getId();
        RoleCertificationStats stats = new RoleCertificationStats(id.longValue(), review.task.getUid());
        List<Long[]> roles = entityStore.decisions(EntityType.ROLE, id);
        List<Long[]> members = entityStore.decisions(EntityType.ROLE_USER, id);
        List<Long[]> policies = entityStore.decisions(EntityType.POLICY, id);
        // Each total counts every row of the type in the certification, and each complete count is
        // the rows whose status passes EntityCertificationStore.isDecided, with no parent
        // restriction because the parent argument is null.
        stats.setRoleTotal(roles.size());
        stats.setRoleComplete(decided(roles, null));
        stats.setRoleAsgnTotal(members.size());
        stats.setRoleAsgnComplete(decided(members, null));
        stats.setPolicyTotal(policies.size());
        stats.setPolicyComplete(decided(policies, null));
        Map<Long, Double> percent = new HashMap<Long, Double>();
        Map<Long, Long> memberTotals = new HashMap<Long, Long>();
        Map<Long, Long> policyTotals = new HashMap<Long, Long>();
        // Per role, the member and policy rows whose parent column equals the role's entity id are
        // totalled and their decided ones counted. For example, role 5 with three member rows, two
        // decided, and one undecided policy row passes 3, 2, 1 and 0 to
        // computeRolePercentComplete, and the maps get 3 members and 1 policy under key 5.
        for (Long[] role : roles) {
            long memberTotal = count(members, role[0]);
            long policyTotal = count(policies, role[0]);
            memberTotals.put(role[0], Long.valueOf(memberTotal));
            policyTotals.put(role[0], Long.valueOf(policyTotal));
            percent.put(role[0], stats.computeRolePercentComplete(memberTotal, decided(members, role[0]), policyTotal,
                                                                  decided(policies, role[0]), 0, 0));
        }
        // All three per-role maps are keyed by the role's entity id.
        stats.setRolePercentCompleteMap(percent);
        stats.setRoleRoleAsgnTotalMap(memberTotals);
        stats.setRoleRolePolicyTotalMap(policyTotals);
        stats.computePercentComplete();
        return stats;
    }

    /** A page of the roles (criteria on roleName, roleDescription, displayName, iamRoleId, certified). */
    public List<IDCRole> getIDCRolesByBatch(Long certificationId, String encodedData,
                                            PaginationContext paginationContext, SearchCriteria searchCriteria)
        throws CertificationServiceException {
        // Reads go through entityReview, then the full role list from the store, then filter (null
        // criteria keep every row), then page; an unknown property name in the criteria surfaces
        // as a CertificationServiceException from filter.
        return page(roles(entityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE),
                          searchCriteria), paginationContext);
    }

    public Long getFilteredRoleCountByCertification(Long certificationId, String encodedData,
                                                    SearchCriteria filterOptions) {
        // The signature declares no checked exception, so any CertificationServiceException from
        // the lookup or the filter is rethrown, wrapped by unchecked, with the original as its
        // cause.
        try {
            return Long.valueOf(roles(entityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE),
                                      filterOptions).size());
        } catch (CertificationServiceException e) {
            throw unchecked(certificationId, e);
        }
    }

    /** A page of the role's members (criteria on userName, firstName, lastName, organizationName, certified). */
    public List<IDCRoleUser> getRoleMembersByBatch(Long certificationId, String encodedData, Long roleId,
                                                   PaginationContext paginationContext, SearchCriteria filterOptions)
        throws CertificationServiceException {
        // roleMembers first checks that roleId is one of this certification's role line items, so
        // an unknown or foreign role id fails with the not-found error instead of giving an empty
        // page.
        return page(roleMembers(entityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE), roleId,
                                filterOptions), paginationContext);
    }

    public Long getRoleMemberCount(Long certificationId, String encodedData, Long roleId, SearchCriteria filterOptions)
        throws CertificationServiceException {
        // Counts every matching member, ignoring paging, under the same criteria that
        // getRoleMembersByBatch pages through.
        return Long.valueOf(roleMembers(entityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE),
                                        roleId, filterOptions).size());
    }

    /** A page of the role's policies (criteria on policyId, certified). */
    public List<IDCPolicyAttributeWrapper> getRolePolicyEntitlementsByBatch(Long certificationId, String encodedData,
                                                                           Long roleId,
                                                                           PaginationContext paginationContext,
                                                                           SearchCriteria filterOptions)
        throws CertificationServiceException {
        // As with members, the role id is validated as a line item before its policies are read.
        return page(rolePolicies(entityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE), roleId,
                                 filterOptions), paginationContext);
    }

    public Long getRolePolicyEntitlementCount(Long certificationId, String encodedData, Long roleId,
                                              SearchCriteria filterOptions) throws CertificationServiceException {
        return Long.valueOf(rolePolicies(entityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE),
                                         roleId, filterOptions).size());
    }

    public void certifyRoles(Long certificationId, String encodedData, List<Long> roleDataRequests,
                             Integer statusCode, String remark) throws CertificationServiceException {
        // Writes use openEntityReview, which also refuses a task no longer assigned or a
        // certification not in progress, before anything is read or written.
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // ids refuses a null or empty list and drops duplicates keeping first-seen order;
        // decideLineItems then checks that every id is a role line item before writing any
        // decision.
        decideLineItems(review, ROLES, ids(review, roleDataRequests), statusCode, remark);
    }

    public void certifyRoles(Long certificationId, String encodedData, SearchCriteria filterOptions,
                             Integer statusCode, String remark) throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // Every role matching the criteria is decided, with no paging; null criteria select all
        // roles, and criteria that match none end in the nothing-selected error from lineItems.
        decideLineItems(review, ROLES, entityIds(roles(review, filterOptions)), statusCode, remark);
    }

    public void certifyRemainingRoleContent(Long certificationId, String encodedData, List<Long> roleDataRequests,
                                            String remark) throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // Certifies only the still undecided members and policies of the selected roles, then
        // settles each role from its details.
        certifyRemaining(review, ROLES, ids(review, roleDataRequests), remark);
    }

    public void certifyRemainingRoleContent(Long certificationId, String encodedData, SearchCriteria filterOptions,
                                            String remark) throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        certifyRemaining(review, ROLES, entityIds(roles(review, filterOptions)), remark);
    }

    public void updateRoleCertificationComments(Long certificationId, String encodedData,
                                                List<Long> roleDataRequests, String newComments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // lineItems rejects ids that are not role line items before any comment is written;
        // comments change neither the status, the task actions nor the history.
        comment(review, EntityType.ROLE, lineItems(review, ROLES, ids(review, roleDataRequests)), newComments);
    }

    public void updateRoleCertificationComments(Long certificationId, String encodedData,
                                                SearchCriteria filterOptions, String newComments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // The filtered roles come from this certification's own list, so they go straight to
        // comment, which still refuses an empty match.
        comment(review, EntityType.ROLE, entityIds(roles(review, filterOptions)), newComments);
    }

    public void updateSelectedRoleMemberStatus(Long certificationId, String encodedData, Long roleDataRequest,
                                               Set<Long> filterOptions, Integer statusCode,
                                               Date estimatedEffectiveDate, String comment)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // The selection is checked against the role's complete member list (null criteria), so a
        // member id outside the role fails with the not-found error; roleMembers fails earlier if
        // the role is not a line item.
        decideDetails(review, ROLES, roleDataRequest, EntityType.ROLE_USER,
                      details(review, entityIds(roleMembers(review, roleDataRequest, null)), filterOptions),
                      statusCode, estimatedEffectiveDate, comment);
    }

    public void updateRoleMemberStatusWithFilter(Long certificationId, String encodedData, Long roleDataRequest,
                                                 SearchCriteria filterOptions, Integer statusCode,
                                                 Date estimatedEffectiveDate, String comment)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // Decides every member of the role that matches the criteria; decideDetails refuses an
        // empty match after checking the status and the role.
        decideDetails(review, ROLES, roleDataRequest, EntityType.ROLE_USER,
                      entityIds(roleMembers(review, roleDataRequest, filterOptions)), statusCode,
                      estimatedEffectiveDate, comment);
    }

    public void updateSelectedRoleMemberComments(Long certificationId, String encodedData, Long roleDataRequest,
                                                 Set<Long> filterOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // Same selection check as the member decision, but only the comment is written and the
        // role is not settled.
        comment(review, EntityType.ROLE_USER,
                details(review, entityIds(roleMembers(review, roleDataRequest, null)), filterOptions), comments);
    }

    public void updateRoleMemberCommentsWithFilter(Long certificationId, String encodedData, Long roleDataRequest,
                                                   SearchCriteria filterOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        comment(review, EntityType.ROLE_USER, entityIds(roleMembers(review, roleDataRequest, filterOptions)), comments);
    }

    /** The decision on the selected members and policies of the role. */
    public void updateSelectedRolePolicyStatus(Long certificationId, String encodedData, Long roleDataRequest,
                                               Set<Long> roleMembers, Set<Long> rolePolicies, Integer statusCode,
                                               Date estimatedEffectiveDate, String comment)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        // With neither set given, nothing is written and the call fails; one empty or null set
        // with the other filled is accepted.
        if (isEmpty(roleMembers) && isEmpty(rolePolicies)) {
            throw nothingSelected(review);
        }
        // Members are decided, the role settled and a history action recorded before the policies
        // are handled, so a call with both sets records two history actions and the second
        // settling of the role sees both kinds of detail.
        if (!isEmpty(roleMembers)) {
            decideDetails(review, ROLES, roleDataRequest, EntityType.ROLE_USER,
                          details(review, entityIds(roleMembers(review, roleDataRequest, null)), roleMembers),
                          statusCode, estimatedEffectiveDate, comment);
        }
        if (!isEmpty(rolePolicies)) {
            // Policies are checked against the role's full policy list, not against the members.
            decideDetails(review, ROLES, roleDataRequest, EntityType.POLICY,
                          details(review, entityIds(rolePolicies(review, roleDataRequest, null)), rolePolicies),
                          statusCode, estimatedEffectiveDate, comment);
        }
    }

    public void updateRolePolicyStatusWithFilter(Long certificationId, String encodedData, Long roleDataRequest,
                                                 SearchCriteria filterOptions, Integer statusCode,
                                                 Date estimatedEffectiveDate, String comment)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        decideDetails(review, ROLES, roleDataRequest, EntityType.POLICY,
                      entityIds(rolePolicies(review, roleDataRequest, filterOptions)), statusCode,
                      estimatedEffectiveDate, comment);
    }

    public void updateSelectedRolePolicyComments(Long certificationId, String encodedData, Long roleDataRequest,
                                                 Set<Long> roleMembers, Set<Long> rolePolicies, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        if (isEmpty(roleMembers) && isEmpty(rolePolicies)) {
            throw nothingSelected(review);
        }
        // Members and policies are commented separately, each selection validated against the
        // role's full list of its own type.
        if (!isEmpty(roleMembers)) {
            comment(review, EntityType.ROLE_USER,
                    details(review, entityIds(roleMembers(review, roleDataRequest, null)), roleMembers), comments);
        }
        if (!isEmpty(rolePolicies)) {
            comment(review, EntityType.POLICY,
                    details(review, entityIds(rolePolicies(review, roleDataRequest, null)), rolePolicies), comments);
        }
    }

    public void updateRolePolicyCommentsWithFilter(Long certificationId, String encodedData, Long roleDataRequest,
                                                   SearchCriteria filterOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_ROLE);
        comment(review, EntityType.POLICY, entityIds(rolePolicies(review, roleDataRequest, filterOptions)), comments);
    }

    private List<IDCRole> roles(EntityReview review, SearchCriteria criteria) throws CertificationServiceException {
        // Criteria apply to the store's list in its own order; filter returns that list itself
        // when the criteria are null.
        return filter(entityStore.roles(review.certification.getId()), ROLE_CRITERIA, criteria);
    }

    private List<IDCRoleUser> roleMembers(EntityReview review, Long roleEntityId, SearchCriteria criteria)
        throws CertificationServiceException {
        // lineItem validates the role id against this certification before the store is asked for
        // its members, and the stored id from the line item row is what gets passed on.
        return filter(entityStore.roleMembers(review.certification.getId(), lineItem(review, ROLES, roleEntityId)),
                      MEMBER_CRITERIA, criteria);
    }

    private List<IDCPolicyAttributeWrapper> rolePolicies(EntityReview review, Long roleEntityId,
                                                         SearchCriteria criteria)
        throws CertificationServiceException {
        return filter(entityStore.rolePolicies(review.certification.getId(), lineItem(review, ROLES, roleEntityId)),
                      POLICY_CRITERIA, criteria);
    }

    /* Application instance certifications */

    public AppInstCertificationStats getAppInstCertificationStats(Long certificationId, String encodedData)
        throws CertificationServiceException {
        // The certification must be an application instance certification
        // (TYPE_ENDPOINT_ENTITLEMENT); like the role statistics this needs only entityReview.
        EntityReview review = entityReview(certificationId, encodedData, CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        Long id = review.certification.getId();
        AppInstCertificationStats stats = new AppInstCertificationStats(id.longValue(), review.task.getUid());
        // Account rows carry their instance's entity id as parent and entitlement rows their
        // account's, so instance figures are reached through the accounts.
        List<Long[]> instances = entityStore.decisions(EntityType.APPLICATION_INSTANCE, id);
        List<Long[]> accounts = entityStore.decisions(EntityType.ACCOUNT, id);
        List<Long[]> entitlements = entityStore.decisions(EntityType.ACCOUNT_ATTRIBUTE_VALUE, id);
        stats.setAppInstTotal(instances.size());
        stats.setAppInstComplete(decided(instances, null));
        stats.setAccountTotal(accounts.size());
        stats.setAccountComplete(decided(accounts, null));
        stats.setEntitlementAsgnTotal(entitlements.size());
        stats.setEntitlementAsgnComplete(decided(entitlements, null));
        Map<Long, Double> percent = new HashMap<Long, Double>();
        Map<Long, Long> accountTotals = new HashMap<Long, Long>();
        Map<Long, Long> entitlementTotals = new HashMap<Long, Long>();
        // For each instance, the accounts whose parent is the instance are totalled and the
        // entitlements under each of them summed. Instance 7 with account 11 (decided, two
        // entitlements, one decided) and account 12 (undecided, one undecided entitlement) gives 2
        // accounts, 1 complete, 3 entitlements and 1 complete.
        for (Long[] instance : instances) {
            long accountTotal = 0;
            long accountComplete = 0;
            long entitlementTotal = 0;
            long entitlementComplete = 0;
            for (Long[] account : accounts) {
                if (instance[0].equals(account[1])) {
                    accountTotal++;
                    // An account counts as complete by its own status, not by its entitlements'.
                    accountComplete += EntityCertificationStore.isDecided(account[2]) ? 1 : 0;
                    entitlementTotal += count(entitlements, account[0]);
                    entitlementComplete += decided(entitlements, account[0]);
                }
            }
            // Maps are keyed by the instance's entity id; an instance with no accounts gets zeros.
            accountTotals.put(instance[0], Long.valueOf(accountTotal));
            entitlementTotals.put(instance[0], Long.valueOf(entitlementTotal));
            percent.put(instance[0], stats.computeAppInstPercentComplete(accountTotal, accountComplete,
                                                                         entitlementTotal, entitlementComplete));
        }
        stats.setAppInstPercentCompleteMap(percent);
        stats.setAppInstAcctTotalMap(accountTotals);
        stats.setAppInstEntAsgnTotalMap(entitlementTotals);
        stats.computePercentComplete();
        return stats;
    }

    /** A page of the application instances (criteria on name, displayName, certified). */
    public List<IDCApplicationInstance> getIDCApplicationInstancesByBatch(Long certificationId, String encodedData,
                                                                        PaginationContext paginationContext,
                                                                        SearchCriteria preference)
        throws CertificationServiceException {
        // preference is the SearchCriteria applied to the instances; null keeps them all.
        return page(instances(entityReview(certificationId, encodedData,
                                           CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT), preference),
                    paginationContext);
    }

    public Long getFilteredApplicationInstanceCountByCertification(Long certificationId, String encodedData,
                                                                   SearchCriteria preference)
        throws CertificationServiceException {
        // Counts matching instances regardless of paging.
        return Long.valueOf(instances(entityReview(certificationId, encodedData,
                                                   CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT), preference).size());
    }

    /**
     * A page of the instance's accounts, each followed by its entitlements (criteria on accountId,
     * entityType, certified).
     */
    public List<IDCAccountAttributeWrapper> loadBatchApplicationInstanceAccounts(Long certificationId,
                                                                                String encodedData,
                                                                                Long appInstanceRequest,
                                                                                PaginationContext paginationContext,
                                                                                SearchCriteria searchOptions)
        throws CertificationServiceException {
        // appInstanceRequest must be an instance line item of the certification, else the
        // not-found error; the page cuts through the mixed account and entitlement rows in the
        // order the store gives them.
        return page(accounts(entityReview(certificationId, encodedData, CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT),
                             appInstanceRequest, searchOptions), paginationContext);
    }

    public Long getFilteredAccountAttributeValueCountByCertification(Long certificationId, String encodedData,
                                                                     Long appInstanceRequest,
                                                                     SearchCriteria preference)
        throws CertificationServiceException {
        // The rows include both accounts and their entitlement rows, so unless the criteria
        // restrict entityType this count covers both.
        return Long.valueOf(accounts(entityReview(certificationId, encodedData,
                                                  CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT), appInstanceRequest,
                                     preference).size());
    }

    public void certifyApplicationInstances(Long certificationId, String encodedData, Integer statusCode,
                                            Set<Long> appInstanceRequests, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData,
                                               CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        // Same path as the role decision: deduplicated ids, each checked to be an instance line
        // item, then decided together with the undecided accounts and entitlements under it.
        decideLineItems(review, INSTANCES, ids(review, appInstanceRequests), statusCode, comments);
    }

    public void certifyApplicationInstances(Long certificationId, String encodedData, Integer statusCode,
                                            SearchCriteria searchOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData,
                                               CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        // All instances matching the criteria are decided, unpaged; no match fails with
        // nothing-selected.
        decideLineItems(review, INSTANCES, entityIds(instances(review, searchOptions)), statusCode, comments);
    }

    public void certifyRemainingApplicationInstanceContent(Long certificationId, String encodedData,
                                                           Set<Long> appInstanceRequest, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData,
                                               CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        // Certifies the undecided accounts and account entitlements of each selected instance,
        // then settles the instance from them.
        certifyRemaining(review, INSTANCES, ids(review, appInstanceRequest), comments);
    }

    public void certifyRemainingApplicationInstanceContent(Long certificationId, String encodedData,
                                                           SearchCriteria searchOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData,
                                               CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        certifyRemaining(review, INSTANCES, entityIds(instances(review, searchOptions)), comments);
    }

    public void updateApplicationInstanceCertificationComments(Long certificationId, String encodedData,
                                                               Set<Long> appInstanceRequest, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData,
                                               CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        // Ids are checked to be instance line items before any comment is written.
        comment(review, EntityType.APPLICATION_INSTANCE,
                lineItems(review, INSTANCES, ids(review, appInstanceRequest)), comments);
    }

    public void updateApplicationInstanceCertificationComments(Long certificationId, String encodedData,
                                                               SearchCriteria searchOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData,
                                               CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        // Filtered instances come from this certification's list; an empty match still fails in
        // comment.
        comment(review, EntityType.APPLICATION_INSTANCE, entityIds(instances(review, searchOptions)), comments);
    }

    /** The decision on the selected accounts and account entitlements (entity ids) of the instance. */
    public void certifyApplicationInstanceEntitlements(Long certificationId, String encodedData,
                                                       Long appInstanceRequest, Set<Long> accounts,
                                                       Set<Long> accountAttributes, Integer statusCode,
                                                       Date estimatedEffectiveDate, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData,
                                               CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        // With neither set given the call fails before reading the instance's rows.
        if (isEmpty(accounts) && isEmpty(accountAttributes)) {
            throw nothingSelected(review);
        }
        // The instance's rows are read once, unfiltered; entityIds splits them by entityType, so
        // accounts are checked against account ids and entitlements against entitlement ids, and
        // an account id passed as an entitlement fails with the not-found error.
        List<IDCAccountAttributeWrapper> rows = accounts(review, appInstanceRequest, null);
        if (!isEmpty(accounts)) {
            // Accounts are decided and the instance settled before the entitlements, each step
            // recording its own history action.
            decideDetails(review, INSTANCES, appInstanceRequest, EntityType.ACCOUNT,
                          details(review, entityIds(rows, EntityType.ACCOUNT), accounts), statusCode,
                          estimatedEffectiveDate, comments);
        }
        if (!isEmpty(accountAttributes)) {
            decideDetails(review, INSTANCES, appInstanceRequest, EntityType.ACCOUNT_ATTRIBUTE_VALUE,
                          details(review, entityIds(rows, EntityType.ACCOUNT_ATTRIBUTE_VALUE), accountAttributes),
                          statusCode, estimatedEffectiveDate, comments);
        }
    }

    public void updateApplicationInstanceEntitlementComments(Long certificationId, String encodedData,
                                                             Long appInstanceRequest, Set<Long> accounts,
                                                             Set<Long> accountAttributes, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData,
                                               CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT);
        if (isEmpty(accounts) && isEmpty(accountAttributes)) {
            throw nothingSelected(review);
        }
        // Same split of the instance's rows as in the decision; only comments are written.
        List<IDCAccountAttributeWrapper> rows = accounts(review, appInstanceRequest, null);
        if (!isEmpty(accounts)) {
            comment(review, EntityType.ACCOUNT, details(review, entityIds(rows, EntityType.ACCOUNT), accounts),
                    comments);
        }
        if (!isEmpty(accountAttributes)) {
            comment(review, EntityType.ACCOUNT_ATTRIBUTE_VALUE,
                    details(review, entityIds(rows, EntityType.ACCOUNT_ATTRIBUTE_VALUE), accountAttributes), comments);
        }
    }

    private List<IDCApplicationInstance> instances(EntityReview review, SearchCriteria criteria)
        throws CertificationServiceException {
        return filter(entityStore.applicationInstances(review.certification.getId()), INSTANCE_CRITERIA, criteria);
    }

    private List<IDCAccountAttributeWrapper> accounts(EntityReview review, Long instanceEntityId,
                                                      SearchCriteria criteria)
        throws CertificationServiceException {
        // The instance id is validated as a line item before the store is read.
        return filter(entityStore.accounts(review.certification.getId(), lineItem(review, INSTANCES, instanceEntityId)),
                      ACCOUNT_CRITERIA, criteria);
    }

    /* Entitlement (data owner) certifications */

    public EntitlementCertificationStats getEntitlementCertificationStats(Long certificationId, String encodedData)
        throws CertificationServiceException {
        // Only a certification of type TYPE_DATA_OWNER is accepted.
        EntityReview review = entityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        Long id = review.certification.getId();
        EntitlementCertificationStats stats = new EntitlementCertificationStats(id.longValue(), review.task.getUid());
        // Holder rows carry the entitlement value's entity id as parent.
        List<Long[]> values = entityStore.decisions(EntityType.ENTITLEMENT_DEFINITION, id);
        List<Long[]> holders = entityStore.decisions(EntityType.ENTITLEMENT_DEFINITION_USER, id);
        stats.setEntitlementDefnTotal(values.size());
        stats.setEntitlementDefnComplete(decided(values, null));
        stats.setEntitlementAsgnTotal(holders.size());
        stats.setEntitlementAsgnComplete(decided(holders, null));
        Map<Long, Double> percent = new HashMap<Long, Double>();
        Map<Long, Long> totals = new HashMap<Long, Long>();
        for (Long[] value : values) {
            // Each value's holder rows are counted by parent: value 3 with four holders, one
            // decided, puts 4 under key 3 and passes 4 and 1 to computeEntDefnPercentComplete.
            totals.put(value[0], Long.valueOf(count(holders, value[0])));
            percent.put(value[0], stats.computeEntDefnPercentComplete(count(holders, value[0]),
                                                                      decided(holders, value[0])));
        }
        stats.setEntDefnPercentCompleteMap(percent);
        stats.setEntDefnEntAsgnTotalMap(totals);
        stats.computePercentComplete();
        return stats;
    }

    /** A page of the entitlement values (criteria on value, displayName, certified). */
    public List<IDCEndPointAttributeValue> getIDCEntitlementsByBatch(Long certificationId, String encodedData,
                                                                    PaginationContext paginationContext,
                                                                    SearchCriteria filterOptions) {
        try {
            // No checked exception is declared here, so failures come out wrapped by unchecked.
            return page(entitlements(entityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER),
                                     filterOptions), paginationContext);
        } catch (CertificationServiceException e) {
            throw unchecked(certificationId, e);
        }
    }

    public Long getEntitlementCount(Long certificationId, String encodedData, SearchCriteria filterOptions) {
        try {
            // Counts every matching value, unpaged, with the same wrapping of failures.
            return Long.valueOf(entitlements(entityReview(certificationId, encodedData,
                                                          CertificationConstants.TYPE_DATA_OWNER), filterOptions).size());
        } catch (CertificationServiceException e) {
            throw unchecked(certificationId, e);
        }
    }

    public void certifyEntitlements(Long certificationId, String encodedData, Integer statusCode, Set<Long> entityPKs,
                                    String comments) throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        // Entity ids of values, deduplicated; each must be an entitlement line item.
        decideLineItems(review, ENTITLEMENTS, ids(review, entityPKs), statusCode, comments);
    }

    public void certifyEntitlements(Long certificationId, String encodedData, Integer statusCode,
                                    SearchCriteria filterOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        // All values matching the criteria are decided; none matching fails with nothing-selected.
        decideLineItems(review, ENTITLEMENTS, entityIds(entitlements(review, filterOptions)), statusCode, comments);
    }

    public void certifyRemainingEntitlementContent(Long certificationId, String encodedData, Set<Long> entityPKs,
                                                   String remark) throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        // Certifies the undecided holders of each selected value, then settles the value.
        certifyRemaining(review, ENTITLEMENTS, ids(review, entityPKs), remark);
    }

    public void certifyRemainingEntitlementContent(Long certificationId, String encodedData,
                                                   SearchCriteria filterOptions, String remark)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        certifyRemaining(review, ENTITLEMENTS, entityIds(entitlements(review, filterOptions)), remark);
    }

    public void updateEntitlementCertificationComments(Long certificationId, String encodedData, Set<Long> entityPKs,
                                                       String comments) throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        // Ids are validated as entitlement line items before comments are written.
        comment(review, EntityType.ENTITLEMENT_DEFINITION, lineItems(review, ENTITLEMENTS, ids(review, entityPKs)),
                comments);
    }

    public void updateEntitlementCertificationComments(Long certificationId, String encodedData,
                                                       SearchCriteria filterOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        comment(review, EntityType.ENTITLEMENT_DEFINITION, entityIds(entitlements(review, filterOptions)), comments);
    }

    /**
     * A page of the users holding the entitlement value (criteria on userName, firstName,
     * lastName, organizationName, accountId, certified).
     */
    public List<IDCEndPointUser> getIDCEndPointUsersByBatch(Long certificationId, String encodedData,
                                                            Long entitlementPK, PaginationContext paginationContext,
                                                            SearchCriteria filterOptions)
        throws CertificationServiceException {
        // entitlementPK is the value's entity id and must be a line item of this certification.
        return page(holders(entityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER),
                            entitlementPK, filterOptions), paginationContext);
    }

    @Deprecated
    public List<IDCEndPointUser> getIDCEndPointUsersByBatch(Long certificationId, String encodedData,
                                                            Long entitlementPK, PaginationContext paginationContext,
                                                            Map<String, Object> filterOptions)
        throws CertificationServiceException {
        // The filter map becomes an AND of equalities; a null or empty map means no filter.
        return getIDCEndPointUsersByBatch(certificationId, encodedData, entitlementPK, paginationContext,
                                          criteria(filterOptions));
    }

    public Long getAttributeValueUsersCountWithFilter(Long certificationId, String encodedData, Long entitlementPK,
                                                      SearchCriteria filterOptions)
        throws CertificationServiceException {
        return Long.valueOf(holders(entityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER),
                                    entitlementPK, filterOptions).size());
    }

    @Deprecated
    public Long getAttributeValueUsersCountWithFilter(Long certificationId, String encodedData, Long entitlementPK,
                                                      Map<String, Object> filterOptions)
        throws CertificationServiceException {
        // Same map conversion as the paged read, then the criteria-based count.
        return getAttributeValueUsersCountWithFilter(certificationId, encodedData, entitlementPK,
                                                     criteria(filterOptions));
    }

    public void certifySelectedEntitlementUsers(Long certificationId, String encodedData, Long entitlementPK,
                                                Set<Long> selectedItems, Integer statusCode,
                                                Date estimatedEffectiveDate, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        // Selected holders are checked against the value's full holder list, and duplicates are
        // dropped.
        decideDetails(review, ENTITLEMENTS, entitlementPK, EntityType.ENTITLEMENT_DEFINITION_USER,
                      details(review, entityIds(holders(review, entitlementPK, null)), selectedItems), statusCode,
                      estimatedEffectiveDate, comments);
    }

    public void certifyEntitlementUsersWithFilter(Long certificationId, String encodedData, Long entitlementPK,
                                                  Map<String, Object> filterOptions, Integer statusCode,
                                                  Date estimatedEffectiveDate, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        // Every holder matching the map's equalities is decided; none matching fails with
        // nothing-selected.
        decideDetails(review, ENTITLEMENTS, entitlementPK, EntityType.ENTITLEMENT_DEFINITION_USER,
                      entityIds(holders(review, entitlementPK, criteria(filterOptions))), statusCode,
                      estimatedEffectiveDate, comments);
    }

    public void updateSelectedEntitlementUserComments(Long certificationId, String encodedData, Long entitlementPK,
                                                      Set<Long> selectedItems, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        // Same selection check as the holder decision; only comments are written.
        comment(review, EntityType.ENTITLEMENT_DEFINITION_USER,
                details(review, entityIds(holders(review, entitlementPK, null)), selectedItems), comments);
    }

    public void updateEntitlementUserCommentsWithFilter(Long certificationId, String encodedData, Long entitlementPK,
                                                        Map<String, Object> filterOptions, String comments)
        throws CertificationServiceException {
        EntityReview review = openEntityReview(certificationId, encodedData, CertificationConstants.TYPE_DATA_OWNER);
        // Comments every holder matching the map's equalities; a null or empty map selects all
        // holders of the value.
        comment(review, EntityType.ENTITLEMENT_DEFINITION_USER,
                entityIds(holders(review, entitlementPK, criteria(filterOptions))), comments);
    }

    private List<IDCEndPointAttributeValue> entitlements(EntityReview review, SearchCriteria criteria)
        throws CertificationServiceException {
        return filter(entityStore.entitlements(review.certification.getId()), ENTITLEMENT_CRITERIA, criteria);
    }

    private List<IDCEndPointUser> holders(EntityReview review, Long valueEntityId, SearchCriteria criteria)
        throws CertificationServiceException {
        return filter(entityStore.endPointUsers(review.certification.getId(),
                                                lineItem(review, ENTITLEMENTS, valueEntityId)), HOLDER_CRITERIA,
                      criteria);
    }

    /* Decisions */

    /** The line item type of a certification type and the detail types under its line items. */
    private static final class Kind {
        /**
         * Entity type of the line items; the cascade and settle write the line item's decision
         * under it.
         */
        private final EntityType lineItem;
        /**
         * Detail types looped in this order by the cascade and by settle; for instances, account
         * entitlements hang under accounts, not directly under the instance.
         */
        private final EntityType[] details;

        private Kind(EntityType lineItem, EntityType... details) {
            this.lineItem = lineItem;
            this.details = details;
        }
    }

    /**
     * Shared constants; detailParents tests kind == INSTANCES by identity, so only these instances
     * may be passed as a Kind.
     */
    private static final Kind ROLES = new Kind(EntityType.ROLE, EntityType.ROLE_USER, EntityType.POLICY);
    private static final Kind INSTANCES = new Kind(EntityType.APPLICATION_INSTANCE, EntityType.ACCOUNT,
                                                   EntityType.ACCOUNT_ATTRIBUTE_VALUE);
    private static final Kind ENTITLEMENTS = new Kind(EntityType.ENTITLEMENT_DEFINITION,
                                                      EntityType.ENTITLEMENT_DEFINITION_USER);

    /**
     * Records the decision on the line items, and on their details that have none yet, for the
     * task's reviewer, with the task's actions and the event in the history.
     */
    private void decideLineItems(EntityReview review, Kind kind, Collection<Long> entityIds, Integer statusCode,
                                 String comments) throws CertificationServiceException {
        // The status is mapped to its history event first, so an unknown status code fails before
        // any row is written.
        int event = decisionEvent(statusCode);
        Long id = review.certification.getId();
        // The logged-in user's name is written as the decider; reviewerTask has already required
        // this user to be the task's reviewer.
        String reviewer = CertificationAuthorizationUtil.getLoggedInUser();
        // All ids are validated before the loop, so one unknown id fails the call with nothing
        // written.
        List<Long> items = lineItems(review, kind, entityIds);
        for (Long item : items) {
            // The line item gets the requested status directly, with no end date.
            entityStore.decide(kind.lineItem, id, item, statusCode, comments, reviewer, null);
            // Every detail type is tried under every parent: for an instance, accounts are reached
            // under the instance and account entitlements under each of its accounts.
            for (Long parent : detailParents(kind, id, item)) {
                for (EntityType detail : kind.details) {
                    entityStore.decideUndecided(detail, id, parent, statusCode, comments, reviewer);
                }
            }
            // The task's action for the line item is updated per item, while history gets one
            // record for the whole batch below.
            certificationStore.updateTaskAction(review.task.getUid(), item, kind.lineItem, statusCode, comments, null);
        }
        // One history action lists all decided line items, in first-seen order, as a new list.
        certificationStore.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null,
                                        null, event, comments, new ArrayList<Long>(items));
    }

    /**
     * Records the decision on the details (entity ids of the type, all under the line item) and
     * settles the line item.
     */
    private void decideDetails(EntityReview review, Kind kind, Long lineItemId, EntityType type,
                               Collection<Long> detailIds, Integer statusCode, Date statusEndDate, String comments)
        throws CertificationServiceException {
        // Status is checked first, then the line item, then the selection, so a bad status is
        // reported even when the selection is empty.
        int event = decisionEvent(statusCode);
        Long item = lineItem(review, kind, lineItemId);
        if (detailIds.isEmpty()) {
            throw nothingSelected(review);
        }
        Long id = review.certification.getId();
        String reviewer = CertificationAuthorizationUtil.getLoggedInUser();
        for (Long detail : detailIds) {
            // Each detail gets the status, comment and end date; the line item itself does not get
            // this status but is settled below.
            entityStore.decide(type, id, detail, statusCode, comments, reviewer, statusEndDate);
        }
        // Settling runs after all details are written, so it sees this call's decisions.
        settle(review, kind, item, comments);
        // The history action names only the line item, not the details that were decided.
        certificationStore.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null,
                                        null, event, comments, java.util.Collections.singletonList(item));
    }

    /**
     * Certifies the details of the line items that have no decision yet; each line item is then
     * revoked when one of its details is revoked, certified otherwise.
     */
    private void certifyRemaining(EntityReview review, Kind kind, Collection<Long> entityIds, String comments)
        throws CertificationServiceException {
        Long id = review.certification.getId();
        String reviewer = CertificationAuthorizationUtil.getLoggedInUser();
        List<Long> items = lineItems(review, kind, entityIds);
        for (Long item : items) {
            for (Long parent : detailParents(kind, id, item)) {
                for (EntityType detail : kind.details) {
                    // Always STATUS_CERTIFIED, whatever earlier details hold; the line item's
                    // status comes only from settle.
                    entityStore.decideUndecided(detail, id, parent, CertificationConstants.STATUS_CERTIFIED, comments,
                                                reviewer);
                }
            }
            // A line item whose details include a revocation settles as revoked even though this
            // call only certifies.
            settle(review, kind, item, comments);
        }
        // The history event is certify for the whole batch, whatever each item settled as.
        certificationStore.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null,
                                        null, CertificationConstants.ACTION_HISTORY_EVENT_CERTIFY, comments,
                                        new ArrayList<Long>(items));
    }

    /**
     * The line item's decision from its details': revoked when one is revoked, certified when all
     * are decided, in progress before.
     */
    private void settle(EntityReview review, Kind kind, Long item, String comments) {
        Long id = review.certification.getId();
        // For an instance these are the instance and its accounts, so account rows and account
        // entitlement rows are both gathered.
        List<Long> parents = detailParents(kind, id, item);
        boolean revoked = false;
        boolean open = false;
        for (EntityType detail : kind.details) {
            // The type's whole decision list is read and narrowed in memory by parent, once per
            // detail type per call.
            for (Long[] row : entityStore.decisions(detail, id)) {
                if (parents.contains(row[1])) {
                    // A null status is tested before intValue, which would otherwise throw a
                    // NullPointerException.
                    revoked |= row[2] != null && row[2].intValue() == CertificationConstants.STATUS_REVOKED.intValue();
                    open |= !EntityCertificationStore.isDecided(row[2]);
                }
            }
        }
        // Revoked beats in progress, which beats certified. Members certified, revoked and
        // undecided settle as revoked; certified, certified and undecided as in progress. A line
        // item with no detail rows sets neither flag and settles as certified.
        Integer status = revoked ? CertificationConstants.STATUS_REVOKED
            : open ? CertificationConstants.STATUS_IN_PROGRESS : CertificationConstants.STATUS_CERTIFIED;
        // The settled status is stored as the line item's decision, by the logged-in user, and
        // mirrored into the task action.
        entityStore.decide(kind.lineItem, id, item, status, comments, CertificationAuthorizationUtil.getLoggedInUser(),
                           null);
        certificationStore.updateTaskAction(review.task.getUid(), item, kind.lineItem, status, comments, null);
    }

    /** Whether every line item of the role, application instance or entitlement certification is decided. */
    boolean entityLineItemsDecided(IdentityCertification certification) {
        // The kind is picked from the type bits: the role bit wins, then the endpoint entitlement
        // bit, and any other type is treated as an entitlement certification.
        int type = certification.getType();
        Kind kind = (type & CertificationConstants.TYPE_ROLE) != 0 ? ROLES
            : (type & CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT) != 0 ? INSTANCES : ENTITLEMENTS;
        // A certification with no line item rows counts as decided.
        for (Long[] row : entityStore.decisions(kind.lineItem, certification.getId())) {
            if (!EntityCertificationStore.isDecided(row[2])) {
                return false;
            }
        }
        return true;
    }

    /** The line item and, for application instances, its accounts: the parents of its details. */
    private List<Long> detailParents(Kind kind, Long certificationId, Long item) {
        List<Long> parents = new ArrayList<Long>();
        parents.add(item);
        // Only instances have a second level: their accounts are the parents of account
        // entitlements.
        if (kind == INSTANCES) {
            for (Long[] account : entityStore.decisions(EntityType.ACCOUNT, certificationId)) {
                if (item.equals(account[1])) {
                    parents.add(account[0]);
                }
            }
        }
        return parents;
    }

    private void comment(EntityReview review, EntityType type, Collection<Long> entityIds, String comments)
        throws CertificationServiceException {
        // Ids are not checked here; callers pass ids already validated by lineItems, details or a
        // filtered store list. Nothing is settled and no history is recorded.
        if (entityIds.isEmpty()) {
            throw nothingSelected(review);
        }
        for (Long entityId : entityIds) {
            entityStore.comment(type, review.certification.getId(), entityId, comments);
        }
    }

    /** The entity ids, each a line item of the certification. */
    private List<Long> lineItems(EntityReview review, Kind kind, Collection<Long> entityIds)
        throws CertificationServiceException {
        // An empty collection, which filtered lists can be, fails with nothing-selected before any
        // lookup.
        if (entityIds.isEmpty()) {
            throw nothingSelected(review);
        }
        List<Long> items = new ArrayList<Long>();
        for (Long entityId : entityIds) {
            // Each id is looked up in the line item rows, and the first unknown one fails the
            // whole call.
            items.add(lineItem(review, kind, entityId));
        }
        return items;
    }

    /**
     * Linear scan over the certification's line item rows; a null entityId never matches and so
     * fails.
     */
    private Long lineItem(EntityReview review, Kind kind, Long entityId) throws CertificationServiceException {
        for (Long[] row : entityStore.decisions(kind.lineItem, review.certification.getId())) {
            if (row[0].equals(entityId)) {
                return row[0];
            }
        }
        // The error carries the entity id and the certification id.
        throw new CertificationServiceException("IAM-8010013", new String[] {
            String.valueOf(entityId), String.valueOf(review.certification.getId()) });
    }

    /** The selected entity ids, each one of the known ones. */
    private static List<Long> details(EntityReview review, List<Long> known, Collection<Long> selected)
        throws CertificationServiceException {
        // A null or empty selection fails with nothing-selected.
        if (selected == null || selected.isEmpty()) {
            throw nothingSelected(review);
        }
        for (Long entityId : selected) {
            // Any selected id outside the known ones fails with the same not-found error as
            // lineItem, before anything is written.
            if (!known.contains(entityId)) {
                throw new CertificationServiceException("IAM-8010013", new String[] {
                    String.valueOf(entityId), String.valueOf(review.certification.getId()) });
            }
        }
        // Duplicates are dropped keeping first-seen order, so [4, 2, 4] becomes [4, 2].
        return new ArrayList<Long>(new LinkedHashSet<Long>(selected));
    }

    private static List<Long> ids(EntityReview review, Collection<Long> entityIds)
        throws CertificationServiceException {
        if (entityIds == null || entityIds.isEmpty()) {
            throw nothingSelected(review);
        }
        // Only null, empty and duplicates are handled here; membership is checked later by
        // lineItems.
        return new ArrayList<Long>(new LinkedHashSet<Long>(entityIds));
    }

    private static List<Long> entityIds(List<? extends AbstractDomainObject> rows) {
        List<Long> ids = new ArrayList<Long>();
        for (AbstractDomainObject row : rows) {
            ids.add(row.getEntityId());
        }
        return ids;
    }

    /**
     * The account rows mix accounts and their entitlements; only rows whose entityType is the
     * given type contribute ids.
     */
    private static List<Long> entityIds(List<IDCAccountAttributeWrapper> rows, EntityType type) {
        List<Long> ids = new ArrayList<Long>();
        for (IDCAccountAttributeWrapper row : rows) {
            if (row.getEntityType() == type) {
                ids.add(row.getEntityId());
            }
        }
        return ids;
    }

    private static boolean isEmpty(Collection<Long> ids) {
        // Null counts as empty, so either selection set may be omitted.
        return ids == null || ids.isEmpty();
    }

    /**
     * Returns rather than throws, so callers write throw and the compiler sees the branch end.
     */
    private static CertificationServiceException nothingSelected(EntityReview review) {
        return new CertificationServiceException("IAM-8010012", new String[] {
            String.valueOf(review.certification.getId()) });
    }

    /**
     * Maps the four accepted decision statuses to their history events; equals is called on the
     * constant, so a null statusCode reaches the error rather than a NullPointerException.
     */
    static int decisionEvent(Integer statusCode) throws CertificationServiceException {
        if (CertificationConstants.STATUS_CERTIFIED.equals(statusCode)) {
            return CertificationConstants.ACTION_HISTORY_EVENT_CERTIFY;
        } else if (CertificationConstants.STATUS_REVOKED.equals(statusCode)) {
            return CertificationConstants.ACTION_HISTORY_EVENT_REVOKE;
        } else if (CertificationConstants.STATUS_ABSTAIN.equals(statusCode)) {
            return CertificationConstants.ACTION_HISTORY_EVENT_ABSTAIN;
        } else if (CertificationConstants.STATUS_EXCEPTION_ALLOWED.equals(statusCode)) {
            return CertificationConstants.ACTION_HISTORY_EVENT_CERTIFY_CONDITIONALLY;
        }
        // Any other status, null included, is refused with its value in the message.
        throw new CertificationServiceException("IAM-8010014", new String[] { String.valueOf(statusCode) });
    }

    /* Statistics */

    /** How many of the rows (under the parent, or all when null) have a decision. */
    private static long decided(List<Long[]> rows, Long parent) {
        // A null parent counts decided rows under every parent; otherwise only rows whose parent
        // column equals it.
        long decided = 0;
        for (Long[] row : rows) {
            if ((parent == null || parent.equals(row[1])) && EntityCertificationStore.isDecided(row[2])) {
                decided++;
            }
        }
        return decided;
    }

    /**
     * Unlike decided, parent is required because equals is called on it; every caller passes an
     * entity id from a row.
     */
    private static long count(List<Long[]> rows, Long parent) {
        long count = 0;
        for (Long[] row : rows) {
            if (parent.equals(row[1])) {
                count++;
            }
        }
        return count;
    }

    /* Filters and pages */

    private static <T> List<T> filter(List<T> rows, DefinitionCriteria<T> properties, SearchCriteria criteria)
        throws CertificationServiceException {
        // Null criteria return the store's list itself, not a copy; any other criteria give a new
        // list.
        if (criteria == null) {
            return rows;
        }
        List<T> found = new ArrayList<T>();
        try {
            for (T row : rows) {
                // DefinitionCriteria.test decides each row; the property tables below throw
                // IllegalArgumentException for names they don't know.
                if (properties.test(criteria, row)) {
                    found.add(row);
                }
            }
        } catch (IllegalArgumentException e) {
            // An unknown property, or a ClassCastException raised while testing, becomes one error
            // carrying the criteria's text; the first failing row stops the scan.
            throw new CertificationServiceException("IAM-8010010", new String[] { String.valueOf(criteria) });
        } catch (ClassCastException e) {
            throw new CertificationServiceException("IAM-8010010", new String[] { String.valueOf(criteria) });
        }
        return found;
    }

    /** The filter map as criteria: each entry an equality, all of them together (none: null). */
    static SearchCriteria criteria(Map<String, Object> filterOptions) {
        // Entries become EQUAL criteria joined left to right with AND in the map's iteration
        // order: {a=1, b=2, c=3} gives AND(AND(a=1, b=2), c=3). A null or empty map yields null,
        // which filter treats as no filter.
        SearchCriteria criteria = null;
        if (filterOptions != null) {
            for (Map.Entry<String, Object> option : filterOptions.entrySet()) {
                SearchCriteria equality = new SearchCriteria(option.getKey(), option.getValue(),
                                                             SearchCriteria.Operator.EQUAL);
                criteria = criteria == null ? equality : new SearchCriteria(criteria, equality,
                                                                            SearchCriteria.Operator.AND);
            }
        }
        return criteria;
    }

    static <T> List<T> page(List<T> rows, PaginationContext paginationContext) {
        // No context returns all rows, as the same list.
        if (paginationContext == null) {
            return rows;
        }
        // Skip is clamped to the range 0 to size. For 25 rows, skip 20 and fetch 10 give rows 20
        // to 24; skip 30 gives start 25 and an empty page; a negative skip starts at 0.
        int start = Math.min(rows.size(), Math.max(0, paginationContext.getRowsToSkip()));
        // A fetch of zero or less means every row from start to the end.
        int end = paginationContext.getRowsToFetch() <= 0 ? rows.size()
            : Math.min(rows.size(), start + paginationContext.getRowsToFetch());
        // The sublist is copied, so the page does not stay tied to the full list.
        return new ArrayList<T>(rows.subList(start, end));
    }

    /**
     * Property names accepted in role criteria; displayName reads the entity display name.
     */
    private static final DefinitionCriteria<IDCRole> ROLE_CRITERIA = new DefinitionCriteria<IDCRole>() {
        Object property(String name, IDCRole role) {
            if ("roleName".equals(name)) {
                return role.getRoleName();
            } else if ("roleDescription".equals(name)) {
                return role.getRoleDescription();
            } else if ("displayName".equals(name)) {
                return role.getEntityDisplayName();
            } else if ("iamRoleId".equals(name)) {
                return role.getIamRoleId();
            } else if ("certified".equals(name)) {
                return role.getCertified();
            }
            // Unknown names throw here, and filter turns that into a service error.
            throw new IllegalArgumentException(name);
        }
    };

    private static final DefinitionCriteria<IDCRoleUser> MEMBER_CRITERIA = new DefinitionCriteria<IDCRoleUser>() {
        Object property(String name, IDCRoleUser member) {
            // User properties come from DefinitionCriteria.userProperty, given the member's
            // certified value.
            return DefinitionCriteria.userProperty(name, member, member.getCertified());
        }
    };

    private static final DefinitionCriteria<IDCPolicyAttributeWrapper> POLICY_CRITERIA =
        new DefinitionCriteria<IDCPolicyAttributeWrapper>() {
        Object property(String name, IDCPolicyAttributeWrapper policy) {
            if ("policyId".equals(name)) {
                return policy.getPolicyId();
            } else if ("certified".equals(name)) {
                // For policies, certified reads the last action.
                return policy.getLastAction();
            }
            throw new IllegalArgumentException(name);
        }
    };

    private static final DefinitionCriteria<IDCApplicationInstance> INSTANCE_CRITERIA =
        new DefinitionCriteria<IDCApplicationInstance>() {
        Object property(String name, IDCApplicationInstance instance) {
            if ("name".equals(name)) {
                return instance.getName();
            } else if ("displayName".equals(name)) {
                return instance.getEntityDisplayName();
            } else if ("certified".equals(name)) {
                return instance.getCertified();
            }
            throw new IllegalArgumentException(name);
        }
    };

    private static final DefinitionCriteria<IDCAccountAttributeWrapper> ACCOUNT_CRITERIA =
        new DefinitionCriteria<IDCAccountAttributeWrapper>() {
        Object property(String name, IDCAccountAttributeWrapper row) {
            if ("accountId".equals(name)) {
                return row.getAccountId();
            } else if ("entityType".equals(name)) {
                // entityType selects account or entitlement rows; its value is an EntityType.
                return row.getEntityType();
            } else if ("certified".equals(name)) {
                // As for policies, certified reads the row's last action.
                return row.getLastAction();
            }
            throw new IllegalArgumentException(name);
        }
    };

    private static final DefinitionCriteria<IDCEndPointAttributeValue> ENTITLEMENT_CRITERIA =
        new DefinitionCriteria<IDCEndPointAttributeValue>() {
        Object property(String name, IDCEndPointAttributeValue value) {
            if ("value".equals(name)) {
                return value.getValue();
            } else if ("displayName".equals(name)) {
                // displayName reads the entity display name, as for roles and instances.
                return value.getEntityDisplayName();
            } else if ("certified".equals(name)) {
                return value.getCertified();
            }
            throw new IllegalArgumentException(name);
        }
    };

    private static final DefinitionCriteria<IDCEndPointUser> HOLDER_CRITERIA =
        new DefinitionCriteria<IDCEndPointUser>() {
        Object property(String name, IDCEndPointUser holder) {
            // accountId is answered here; every other name goes to the shared user properties with
            // the holder's certified value.
            if ("accountId".equals(name)) {
                return holder.getAccountId();
            }
            return DefinitionCriteria.userProperty(name, holder, holder.getCertified());
        }
    };

    /* Tasks and access */

    /** A certification with the review task the call acts on. */
    private static final class EntityReview {
        /**
         * The certification the call acts on, as read by entityReview.
         */
        private final IdentityCertification certification;
        /**
         * The task chosen by reviewerTask, whose reviewer is the logged-in user.
         */
        private final CertificationTaskInfo task;

        private EntityReview(IdentityCertification certification, CertificationTaskInfo task) {
            this.certification = certification;
            this.task = task;
        }
    }

    /**
     * The task of the certification (of the type, a TYPE_* value) named by the id, or else the
     * logged-in user's task in it; the logged-in user must be its reviewer.
     */
    private EntityReview entityReview(Long certificationId, String taskUid, int type)
        throws CertificationServiceException {
        // A null id is treated as not found rather than passed to the store.
        IdentityCertification certification = certificationId == null ? null
            : certificationStore.certification(certificationId);
        if (certification == null) {
            throw new CertificationServiceException("IAM-8010018", new String[] { String.valueOf(certificationId) });
        }
        // For a requested value t, a certification type c passes only when c & t is nonzero and c
        // has no bit outside t: c equal to t always passes, and c holding t's bits plus any other
        // bit is refused.
        if ((certification.getType() & type) == 0 || (certification.getType() & ~type) != 0) {
            throw new CertificationServiceException("IAM-8010022", new String[] {
                String.valueOf(certificationId), String.valueOf(certification.getType()) });
        }
        // No openness check here, so reads also work on completed tasks.
        return new EntityReview(certification, reviewerTask(certificationStore, certification, taskUid));
    }

    /** As entityReview, for a task that is still assigned in a certification in progress. */
    private EntityReview openEntityReview(Long certificationId, String taskUid, int type)
        throws CertificationServiceException {
        EntityReview review = entityReview(certificationId, taskUid, type);
        // checkOpen runs after the reviewer check, so a caller who is not the reviewer gets the
        // reviewer error even on a closed task.
        checkOpen(review.certification, review.task);
        return review;
    }

    /**
     * The task of the certification (read already) named by the uid, or else the logged-in user's
     * task in it; the logged-in user must be its reviewer.
     */
    static CertificationTaskInfo reviewerTask(CertificationStore store, IdentityCertification certification,
                                              String taskUid) throws CertificationServiceException {
        // The logged-in user's key is compared with task reviewer ids; when it is null no task can
        // match.
        Long user = CertificationAuthorizationUtil.getLoggedInUserKey();
        CertificationTaskInfo task = taskUid == null ? null : store.task(taskUid);
        // A uid that finds no task, or a task of another certification, falls back to searching
        // this certification's tasks; a null uid does the same.
        if (task == null || !certification.getId().equals(task.getCertificationId())) {
            task = null;
            for (CertificationTaskInfo candidate : store.tasks(certification.getId())) {
                // Among the user's tasks the first is taken, and any later assigned one replaces
                // it: tasks [completed A, assigned B, assigned C] give C, and [completed A,
                // completed B] give A.
                if (user != null && user.equals(candidate.getReviewerId())
                    && (task == null || candidate.getStatus() != null
                        && candidate.getStatus().intValue() == CertificationConstants.TASK_STATUS_ASSIGNED)) {
                    task = candidate;
                }
            }
        }
        // A uid naming another reviewer's task in this certification reaches here without the
        // fallback search and is refused.
        if (task == null || user == null || !user.equals(task.getReviewerId())) {
            throw new CertificationServiceException("IAM-8010019", new String[] {
                CertificationAuthorizationUtil.getLoggedInUser(), String.valueOf(certification.getId()) });
        }
        return task;
    }

    /** Refuses a task that is no longer assigned or a certification that is not in progress. */
    static void checkOpen(IdentityCertification certification, CertificationTaskInfo task)
        throws CertificationServiceException {
        // Both conditions are required, certification in progress and task assigned; a null task
        // status counts as not assigned.
        if (!CertificationConstants.STATE_IN_PROGRESS.equals(certification.getState()) || task.getStatus() == null
            || task.getStatus().intValue() != CertificationConstants.TASK_STATUS_ASSIGNED) {
            throw new CertificationServiceException("IAM-8010020", new String[] {
                String.valueOf(certification.getId()), task.getUid() });
        }
    }

    /**
     * Wraps the checked exception, keeping it as cause, for methods whose signature declares none.
     */
    private static CertificationIllegalStateException unchecked(Long certificationId, CertificationServiceException e) {
        return new CertificationIllegalStateException("IAM-8010021", new String[] { String.valueOf(certificationId) },
                                                      e);
    }
}
