/*
 * Serves one reviewer's work on user certifications: it finds their certifications, reports
 * statistics, pages and filters user line items and their content, records decisions and comments
 * with action history, and handles delegation, reassignment, completion and process-engine
 * callbacks. Every public entry first resolves a Review, which pairs the certification with the
 * task the call acts on and checks the logged-in reviewer; writing entries also require that task
 * to be open. Reads and writes go through the single CertificationStore field. A line item's
 * content is captured on first use, and any decision on content is followed by settleLineItem, so
 * the line item's own decision follows its content. New review tasks and sign-offs also go to the
 * process engine, through the lazily created task service and the engine's instances.
 */
package oracle.iam.certification.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.xml.namespace.QName;

import com.collaxa.cube.engine.CubeEngine;
import com.collaxa.cube.engine.CubeInstance;

import oracle.bpel.services.workflow.task.TaskService;
import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.api.CertificationService;
import oracle.iam.certification.exception.CertificationEngineException;
import oracle.iam.certification.exception.CertificationIllegalStateException;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.exception.InvalidArgumentException;
import oracle.iam.certification.exception.PrimaryReviewerDelegationException;
import oracle.iam.certification.exception.SelfCertificationException;
import oracle.iam.certification.impl.authorization.CertificationAuthorizationUtil;
import oracle.iam.certification.soa.CertificationTaskService;
import oracle.iam.certification.soa.CertificationTaskServiceImpl;
import oracle.iam.certification.vo.CatalogItemWrapper;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationHistory;
import oracle.iam.certification.vo.CertificationInstance;
import oracle.iam.certification.vo.CertificationStats;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.IDCAccount;
import oracle.iam.certification.vo.IDCAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IDCActionHistory;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IDCEndPointUser;
import oracle.iam.certification.vo.IDCRoleUser;
import oracle.iam.certification.vo.IDCUser;
import oracle.iam.certification.vo.IDCUserAccountAttributeAndRoleWrapper;
import oracle.iam.certification.vo.IdentityCertification;
import oracle.iam.certification.vo.PaginationContext;
import oracle.iam.certification.vo.UserCertificationStats;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.workflowservice.api.WorkflowService;

/**
 * Certification review work on user certifications: finding and loading the reviewer's
 * certifications, their statistics and user line items, decisions and comments on the line items
 * with their action history, completion, and the callbacks of the certification process (expiry,
 * reassignment, proxy).
 * <p>
 * The task id that most methods take (encodedData) is the id of the review task that the
 * certification was assigned with; a workflow task id or none stands for the logged-in reviewer's
 * task in the certification. Only that task's reviewer may act on it, on the items the task holds.
 * A user line item's content (role memberships, accounts, account entitlements) is captured when
 * first needed and decided item by item, by catalog item (the phase two views) or with its user.
 * The role, application instance, entitlement and data owner reviews are inherited.
 */
public class CertificationServiceImpl extends EntityCertificationReviews implements CertificationService {

    /**
     * Source class name passed to every log record written here.
     */
    private static final String CLASSNAME = CertificationServiceImpl.class.getName();

    /**
     * Every read and write of certifications, tasks, line items, content and history goes through
     * this one store, created together with the service object.
     */
    private final CertificationStore store = new CertificationStore();
    /**
     * Stays null until getTaskService first needs it; always read through that method.
     */
    private CertificationTaskService taskService;

    /* Certification instances */

    /**
     * The certifications of the logged-in reviewer that match the filter (all when null), newest
     * first; the context may page them with the keys "startRow" and "endRow" (1-based).
     */
    public List<CertificationInstance> findCertifications(SearchCriteria filter, Set<String> options,
                                                          Map<String, Object> context)
        throws CertificationServiceException {
        // Wraps every matching certification before any paging, so paging applies to the full
        // filtered list in the order reviewerCertifications returns it.
        List<CertificationInstance> found = new ArrayList<CertificationInstance>();
        for (IdentityCertification certification : reviewerCertifications(filter)) {
            found.add(instance(certification));
        }
        // Paging applies only when both keys are present; with either missing, the whole list is
        // returned.
        if (context != null && context.get("startRow") != null && context.get("endRow") != null) {
            // The 1-based startRow becomes a 0-based index clamped at 0, so startRow 1 and
            // startRow 0 both start at the first certification. String.valueOf lets the value be a
            // number or a numeric string; any other text makes parseInt throw
            // NumberFormatException.
            int start = Math.max(0, Integer.parseInt(String.valueOf(context.get("startRow"))) - 1);
            // An inclusive 1-based endRow equals the exclusive 0-based end, clamped to the list
            // size. With 25 found, startRow 21 and endRow 30 give subList(20, 25), which is 5
            // certifications.
            int end = Math.min(found.size(), Integer.parseInt(String.valueOf(context.get("endRow"))));
            // A start at or past the end gives an empty list. For example, startRow 30 with 25
            // found gives start 29 and end 25. The page is copied into a new list, detached from
            // the full one.
            return start >= end ? new ArrayList<CertificationInstance>()
                : new ArrayList<CertificationInstance>(found.subList(start, end));
        }
        return found;
    }

    /**
     * Counts with the same filter and no paging, so it equals the size of findCertifications
     * without a paging context.
     */
    public long countCertifications(SearchCriteria filter) throws CertificationServiceException {
        return reviewerCertifications(filter).size();
    }

    /**
     * Takes the store's certifications for the logged-in user's key and keeps those the filter
     * matches; a null filter keeps all of them.
     */
    private List<IdentityCertification> reviewerCertifications(SearchCriteria filter)
        throws CertificationServiceException {
        List<IdentityCertification> found = new ArrayList<IdentityCertification>();
        try {
            for (IdentityCertification certification : store.certifications(
                     CertificationAuthorizationUtil.getLoggedInUserKey())) {
                if (filter == null || DefinitionCriteria.matches(filter, certification)) {
                    found.add(certification);
                }
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the criteria check, such as one naming a property
            // it cannot read, becomes this service error carrying the filter's text.
            throw new CertificationServiceException("IAM-8010010", new String[] { String.valueOf(filter) });
        }
        return found;
    }

    public CertificationInstance loadCertification(Long certificationId, String encryptedData)
        throws CertificationServiceException {
        // reviewerTask throws when the certification is unknown or the caller is not the task's
        // reviewer; only the certification is returned.
        return instance(reviewerTask(certificationId, encryptedData).certification);
    }

    public IDCConfiguration getCertificationConfiguration(Long certificationId, String encryptedData)
        throws CertificationServiceException {
        // The configuration stored with this certification, as opposed to the global one returned
        // below.
        return reviewerTask(certificationId, encryptedData).certification.getConfiguration();
    }

    public IDCConfiguration getCertificationGlobalConfiguration(Long certificationId, String encryptedData)
        throws CertificationServiceException {
        // Called only for its access check, and its result is discarded; the global configuration
        // comes from the administration service.
        reviewerTask(certificationId, encryptedData);
        return Platform.getService(CertificationAdministrationService.class).loadCertificationConfiguration();
    }

    /** Certifications here have one review phase. */
    public Integer getPhase(Long certificationId, String encodedData) {
        // Checks no reviewer and does not use encodedData: the result is null for an unknown id
        // and 1 for any known one.
        IdentityCertification certification = store.certification(certificationId);
        return certification == null ? null : Integer.valueOf(1);
    }

    public CertificationTaskInfo getTaskInfo(Long certificationId, String encodedData)
        throws CertificationServiceException {
        // The task that reviewerTask resolved, either the one the id names or the caller's own.
        return reviewerTask(certificationId, encodedData).task;
    }

    /**
     * Makes no access check, and the certification id and task id are not used. Any failure is
     * logged as a warning and null is returned, so callers never get an exception from here.
     */
    public String getTaskTitle(Long certificationId, String encodedData, String tagName) {
        try {
            return getTaskService().getTaskTitle(tagName);
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "getTaskTitle", "IAM-8010011", e);
            return null;
        }
    }

    /**
     * Like getTaskTitle: any failure is logged and an empty map returned instead of an exception.
     */
    public Map<String, String> getTaskTitles(Long certificationId, String encodedData, List<String> tagName) {
        try {
            return getTaskService().getTaskTitles(tagName);
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "getTaskTitles", "IAM-8010011", e);
            return new LinkedHashMap<String, String>();
        }
    }

    /* Statistics */

    /** The statistics of the certification's type (user, role, application instance or entitlement). */
    public CertificationStats getCertificationStats(Long certificationId, String encryptedData)
        throws CertificationServiceException {
        // Reads the type with certification() and no access check; the method chosen below makes
        // the reviewer check. The type is a set of bit flags tested in this order, so a type with
        // both the role bit and another bit counts as a role certification.
        int type = certification(certificationId).getType();
        if ((type & CertificationConstants.TYPE_ROLE) != 0) {
            // Role, application instance and entitlement statistics come from the inherited entity
            // reviews.
            return getRoleCertificationStats(certificationId, encryptedData);
        }
        if ((type & CertificationConstants.TYPE_ENDPOINT_ENTITLEMENT) != 0) {
            return getAppInstCertificationStats(certificationId, encryptedData);
        }
        if ((type & CertificationConstants.TYPE_DATA_OWNER) != 0) {
            // A data owner certification is reported with the entitlement statistics.
            return getEntitlementCertificationStats(certificationId, encryptedData);
        }
        // Any type without the three bits above falls through to user statistics, which refuse it
        // unless the user bit is set.
        return getUserCertificationStats(certificationId, encryptedData);
    }

    /**
     * The users of the certification and how many of them have a decision; the role memberships,
     * accounts and entitlements of their content and how many of those have one, in all and per
     * user line item; and the percentages that the statistics compute from them. A certification
     * of another type is refused.
     */
    public UserCertificationStats getUserCertificationStats(Long certificationId, String encodedData)
        throws CertificationServiceException {
        // A read needs only the reviewer check, not an open task.
        Review review = reviewerTask(certificationId, encodedData);
        Long id = review.certification.getId();
        // The user bit must be set; otherwise the error carries the certification id and its type.
        if ((review.certification.getType() & CertificationConstants.TYPE_USER) == 0) {
            throw new CertificationServiceException("IAM-8010022", new String[] { String.valueOf(id),
                String.valueOf(review.certification.getType()) });
        }
        // Captures the content of every line item first, so line items seen for the first time
        // still count their roles, accounts and entitlements.
        List<CertificationStore.Detail> content = content(review, null);
        // per line item: roles, roles decided, accounts, accounts decided, entitlements, entitlements decided
        Map<Long, long[]> counts = new LinkedHashMap<Long, long[]>();
        long complete = 0;
        // Every line item gets a row of six zeros even without content, so it counts in the user
        // total.
        for (IDCUser user : store.users(id)) {
            counts.put(user.getEntityId(), new long[6]);
            // A line item counts as complete once it has any decision, whether certified or
            // revoked.
            if (user.getLastAction() != null) {
                complete++;
            }
        }
        for (CertificationStore.Detail detail : content) {
            // Relies on every content item's parent being a line item of this certification, since
            // the row is looked up by that parent entity id.
            long[] count = counts.get(detail.parentEntityId);
            // Slot 0 is role memberships, slot 2 accounts, and slot 4 everything else (account
            // entitlements); the decided count sits at slot+1. A decided account adds one to
            // count[2] and one to count[3].
            int kind = detail.type == CertificationConstants.EntityType.USER_ROLE ? 0
                : detail.type == CertificationConstants.EntityType.ACCOUNT ? 2 : 4;
            count[kind]++;
            if (detail.lastAction != null) {
                count[kind + 1]++;
            }
        }
        UserCertificationStats stats = new UserCertificationStats(id.longValue(), review.task.getUid(), 1, 1);
        // Sums the six slots of every line item into certification-wide totals.
        long[] all = new long[6];
        Map<Long, Double> percent = new LinkedHashMap<Long, Double>();
        Map<Long, Long> roleTotals = new LinkedHashMap<Long, Long>();
        Map<Long, Long> accountTotals = new LinkedHashMap<Long, Long>();
        Map<Long, Long> entitlementTotals = new LinkedHashMap<Long, Long>();
        for (Map.Entry<Long, long[]> lineItem : counts.entrySet()) {
            long[] count = lineItem.getValue();
            for (int i = 0; i < all.length; i++) {
                all[i] += count[i];
            }
            // The statistics object computes each line item's percentage from its six counts; the
            // result is keyed by line item entity id.
            percent.put(lineItem.getKey(), stats.computeUserPercentComplete(count[0], count[1], count[2], count[3],
                                                                            count[4], count[5]));
            roleTotals.put(lineItem.getKey(), Long.valueOf(count[0]));
            accountTotals.put(lineItem.getKey(), Long.valueOf(count[2]));
            entitlementTotals.put(lineItem.getKey(), Long.valueOf(count[4]));
        }
        // The user total is the number of line items, including those with no content.
        stats.setUserTotal(counts.size());
        stats.setUserComplete(complete);
        stats.setRoleAsgnTotal(all[0]);
        stats.setRoleAsgnComplete(all[1]);
        stats.setAccountTotal(all[2]);
        stats.setAccountComplete(all[3]);
        stats.setEntitlementAsgnTotal(all[4]);
        stats.setEntitlementAsgnComplete(all[5]);
        stats.setUserPercentCompleteMap(percent);
        stats.setUserRoleTotalMap(roleTotals);
        stats.setUserAcctTotalMap(accountTotals);
        stats.setUserEntitlementTotalMap(entitlementTotals);
        // Called last, after every total and map has been set.
        stats.computePercentComplete();
        return stats;
    }

    /* User line items */

    /**
     * A page of the certification's users, in the order of their line items, that match the
     * criteria (on userName, firstName, lastName, organizationName, certified).
     */
    public List<IDCUser> getIDCUsersByBatch(Long certificationId, String encodedData,
                                            PaginationContext paginationContext, SearchCriteria searchCriteria)
        throws CertificationServiceException {
        // Filters the users after the reviewer check; the page is taken from the filtered list.
        List<IDCUser> users = filteredUsers(reviewerTask(certificationId, encodedData), searchCriteria);
        // Without a pagination context, every matching user is returned.
        if (paginationContext == null) {
            return users;
        }
        // rowsToSkip is clamped to the range 0 to size. With 10 users, skip 8 and fetch 5 give
        // start 8 and end 10, which is 2 users; skip 15 gives start and end 10, which is empty.
        int start = Math.min(users.size(), Math.max(0, paginationContext.getRowsToSkip()));
        // A rowsToFetch of zero or less means up to the end of the list.
        int end = paginationContext.getRowsToFetch() <= 0 ? users.size()
            : Math.min(users.size(), start + paginationContext.getRowsToFetch());
        // Copies the page so it does not share the full list's backing storage.
        return new ArrayList<IDCUser>(users.subList(start, end));
    }

    public Long getFilteredUserCountByCertification(Long certificationId, String encodedData,
                                                    SearchCriteria searchCriteria)
        throws CertificationServiceException {
        // Counts with the same criteria and no paging.
        return Long.valueOf(filteredUsers(reviewerTask(certificationId, encodedData), searchCriteria).size());
    }

    /**
     * Keeps the store's order of line items and tests each user with the criteria; a null criteria
     * keeps all.
     */
    private List<IDCUser> filteredUsers(Review review, SearchCriteria criteria) throws CertificationServiceException {
        List<IDCUser> users = new ArrayList<IDCUser>();
        for (IDCUser user : store.users(review.certification.getId())) {
            try {
                if (criteria == null || DefinitionCriteria.matches(criteria, user)) {
                    users.add(user);
                }
            } catch (IllegalArgumentException e) {
                // A criteria naming a property the check cannot read fails the whole call with the
                // criteria's text.
                throw new CertificationServiceException("IAM-8010010", new String[] { String.valueOf(criteria) });
            }
        }
        return users;
    }

    /**
     * Records the decision (a STATUS_* value) on the user line items, and on their content that
     * has none yet, with the comments, for the reviewer of the task, and the event in the history.
     */
    public void certifyUsers(Long certificationId, String encodedData, List<Long> userDataRequests,
                             Integer statusCode, String comments) throws CertificationServiceException {
        // Writing needs the task still assigned and the certification in progress, as checked by
        // checkOpen.
        Review review = openReviewerTask(certificationId, encodedData);
        // The history event for the status is resolved before any item is written.
        int event = decisionEvent(statusCode);
        // Checks every id, and that no other task holds it, before the first write, so an unknown
        // or foreign id fails the call with nothing changed.
        List<IDCUser> items = lineItems(review, userDataRequests);
        String reviewer = CertificationAuthorizationUtil.getLoggedInUser();
        for (IDCUser item : items) {
            // Content is captured before the remaining items are decided, so content that was
            // never captured also takes the decision.
            captureContent(item);
            // Decides the content of this line item that has no decision yet, with no effective
            // date; content already decided keeps its decision.
            store.decideRemaining(review.certification.getId(), item.getEntityId(), statusCode, null, comments,
                                  reviewer);
            // The decision, comments, reviewer and date are set on the line item and then written
            // with certifyUser.
            item.setLastAction(statusCode);
            item.setCertificationComments(comments);
            item.setCertifiedBy(reviewer);
            item.setCertificationDate(new Date());
            store.certifyUser(item);
            // Records the decision on this task's action row for the line item.
            store.updateTaskAction(review.task.getUid(), item.getEntityId(), CertificationConstants.EntityType.USER,
                                   statusCode, comments, null);
        }
        // One history record per call lists every requested line item id, copied from the caller's
        // list.
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null,
                           event, comments, new ArrayList<Long>(userDataRequests));
    }

    /** Keeps the decisions of the user line items and sets their comments. */
    public void updateUserCertificationComments(Long certificationId, String encodedData,
                                                List<Long> userDataRequests, String comments)
        throws CertificationServiceException {
        // Only the comments change: the decision, the content and the history are left as they
        // are.
        Review review = openReviewerTask(certificationId, encodedData);
        for (IDCUser item : lineItems(review, userDataRequests)) {
            item.setCertificationComments(comments);
            store.certifyUser(item);
        }
    }

    /**
     * Resolves entity ids to line items in the order they were asked for; an id that appears twice
     * yields its line item twice.
     */
    private List<IDCUser> lineItems(Review review, List<Long> entityIds) throws CertificationServiceException {
        if (entityIds == null || entityIds.isEmpty()) {
            // A null or empty id list is refused with the certification id.
            throw new CertificationServiceException("IAM-8010012", new String[] {
                String.valueOf(review.certification.getId()) });
        }
        Map<Long, IDCUser> users = new LinkedHashMap<Long, IDCUser>();
        for (IDCUser user : store.users(review.certification.getId())) {
            users.put(user.getEntityId(), user);
        }
        List<IDCUser> items = new ArrayList<IDCUser>();
        for (Long entityId : entityIds) {
            IDCUser item = users.get(entityId);
            if (item == null) {
                // An id that is not a line item of this certification is refused with both ids.
                throw new CertificationServiceException("IAM-8010013", new String[] {
                    String.valueOf(entityId), String.valueOf(review.certification.getId()) });
            }
            // A line item held by another task, after delegation or reassignment, is refused.
            held(review, item.getTaskUID(), entityId);
            items.add(item);
        }
        return items;
    }

    /* Filter maps */

    /** The user line items of the task that match the filter map (property name to value). */
    private List<Long> filteredLineItems(Review review, Map<String, Object> filterOptions)
        throws CertificationServiceException {
        // Converts the filter map with the inherited criteria() and keeps only line items this
        // task holds or that no task holds. Line items held by other tasks are skipped here, where
        // lineItems would refuse them.
        List<Long> entityIds = new ArrayList<Long>();
        for (IDCUser user : filteredUsers(review, criteria(filterOptions))) {
            if (user.getTaskUID() == null || user.getTaskUID().equals(review.task.getUid())) {
                entityIds.add(user.getEntityId());
            }
        }
        return entityIds;
    }

    /** Records the decision on the user line items that match the filter map. */
    public void certifyUsers(Long certificationId, String encodedData, Map<String, Object> filterOptions,
                             Integer statusCode, String comments) throws CertificationServiceException {
        List<Long> entityIds = filteredLineItems(openReviewerTask(certificationId, encodedData), filterOptions);
        // With no match the call does nothing, which avoids the list overload refusing an empty
        // list.
        if (!entityIds.isEmpty()) {
            certifyUsers(certificationId, encodedData, entityIds, statusCode, comments);
        }
    }

    public void certifyRemainingUserContent(Long certificationId, String encodedData, Map<String, Object> filterOptions,
                                            String remark) throws CertificationServiceException {
        List<Long> entityIds = filteredLineItems(openReviewerTask(certificationId, encodedData), filterOptions);
        // An empty match is skipped for the same reason as in certifyUsers.
        if (!entityIds.isEmpty()) {
            certifyRemainingUserContent(certificationId, encodedData, entityIds, remark);
        }
    }

    public void updateUsersCommentsWithFilter(Long certificationId, String encodedData,
                                              Map<String, Object> filterOptions, String comments)
        throws CertificationServiceException {
        List<Long> entityIds = filteredLineItems(openReviewerTask(certificationId, encodedData), filterOptions);
        // An empty match is skipped for the same reason as in certifyUsers.
        if (!entityIds.isEmpty()) {
            updateUserCertificationComments(certificationId, encodedData, entityIds, comments);
        }
    }

    /**
     * Certifies the undecided content of the user line items; a line item whose content is then
     * all decided takes the decision that follows from it (revoked when an item is revoked).
     */
    public void certifyRemainingUserContent(Long certificationId, String encodedData, List<Long> userDataRequests,
                                            String remark) throws CertificationServiceException {
        // Like certifyUsers, this needs an open task, and every id is checked before any write.
        Review review = openReviewerTask(certificationId, encodedData);
        List<IDCUser> items = lineItems(review, userDataRequests);
        String reviewer = CertificationAuthorizationUtil.getLoggedInUser();
        for (IDCUser item : items) {
            captureContent(item);
            // Certifies only the content still undecided, with the remark as comments and no
            // effective date.
            store.decideRemaining(review.certification.getId(), item.getEntityId(),
                                  CertificationConstants.STATUS_CERTIFIED, null, remark, reviewer);
            // The line item takes its own decision only once all its content is decided. One item
            // revoked earlier with two undecided ones ends with both certified and the line item
            // revoked.
            settleLineItem(review, item, remark);
        }
        // The history event is always CERTIFY, with every requested line item id.
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null,
                           CertificationConstants.ACTION_HISTORY_EVENT_CERTIFY, remark,
                           new ArrayList<Long>(userDataRequests));
    }

    /* Content of user line items: role memberships, accounts and entitlements */

    private void captureContent(IDCUser lineItem) {
        // When a task holds the line item, that task's reviewer is passed along; with no task uid,
        // or a task uid the store does not know, the reviewer is null.
        CertificationTaskInfo holder = lineItem.getTaskUID() == null ? null : store.task(lineItem.getTaskUID());
        store.captureContent(lineItem, holder == null ? null : holder.getReviewerId(), lineItem.getTaskUID());
    }

    /** The content of the certification (of one line item when given), captured first when new. */
    private List<CertificationStore.Detail> content(Review review, IDCUser lineItem) {
        // Holds either the one given line item or every line item of the certification, keyed by
        // entity id.
        Map<Long, IDCUser> users = new LinkedHashMap<Long, IDCUser>();
        if (lineItem != null) {
            users.put(lineItem.getEntityId(), lineItem);
        } else {
            for (IDCUser user : store.users(review.certification.getId())) {
                users.put(user.getEntityId(), user);
            }
        }
        for (IDCUser user : users.values()) {
            // Asks the store to capture each line item's content for its reviewer and task before
            // the content is read.
            captureContent(user);
        }
        // A null entity id reads the content of the whole certification; otherwise only that line
        // item's content is read.
        List<CertificationStore.Detail> content = store.content(review.certification.getId(),
                                                                lineItem == null ? null : lineItem.getEntityId());
        for (CertificationStore.Detail detail : content) {
            IDCUser user = users.get(detail.parentEntityId);
            // Sets the user name on each returned detail from its line item; this field is what
            // the userName criteria tests. A detail whose parent is not in the map gets null.
            detail.userName = user == null ? null : user.getUserName();
        }
        return content;
    }

    /** The content items that match the criteria (on entityType, name, applicationInstance, userName, certified). */
    private static List<CertificationStore.Detail> filter(List<CertificationStore.Detail> content,
                                                          SearchCriteria criteria)
        throws CertificationServiceException {
        // A null criteria returns the same list, not a copy.
        if (criteria == null) {
            return content;
        }
        List<CertificationStore.Detail> found = new ArrayList<CertificationStore.Detail>();
        try {
            for (CertificationStore.Detail detail : content) {
                if (CONTENT_CRITERIA.test(criteria, detail)) {
                    found.add(detail);
                }
            }
        } catch (IllegalArgumentException e) {
            // Same error as the line item filter when the criteria names a property that cannot be
            // read.
            throw new CertificationServiceException("IAM-8010010", new String[] { String.valueOf(criteria) });
        }
        return found;
    }

    /**
     * Maps criteria property names onto a content item. entityType compares against the enum name,
     * such as "ACCOUNT", and certified reads the decision, which is null while undecided. Any
     * other name throws IllegalArgumentException, which filter turns into a service error.
     */
    private static final DefinitionCriteria<CertificationStore.Detail> CONTENT_CRITERIA =
        new DefinitionCriteria<CertificationStore.Detail>() {
        Object property(String name, CertificationStore.Detail detail) {
            if ("entityType".equals(name)) {
                return detail.type.name();
            } else if ("name".equals(name)) {
                return detail.name;
            } else if ("applicationInstance".equals(name)) {
                return detail.applicationInstance;
            } else if ("userName".equals(name)) {
                return detail.userName;
            } else if ("certified".equals(name)) {
                return detail.lastAction;
            }
            throw new IllegalArgumentException(name);
        }
    };

    /**
     * Copies a content item into the row type the content views return.
     */
    private static IDCAccountAttributeAndRoleWrapper wrapper(CertificationStore.Detail detail) {
        IDCAccountAttributeAndRoleWrapper wrapper = new IDCAccountAttributeAndRoleWrapper();
        wrapper.setId(detail.iamId);
        wrapper.setEntityId(detail.entityId);
        wrapper.setParentEntityId(detail.parentEntityId);
        wrapper.setAccountId(detail.accountId);
        wrapper.setEntityType(detail.type);
        wrapper.setLastAction(detail.lastAction);
        wrapper.setLastReviewerId(detail.reviewerId);
        wrapper.setLastReviewerTaskUid(detail.reviewerTaskUid);
        // Always no conflict, matching the single phase that getPhase reports.
        wrapper.setPhaseDecisionConflict(CertificationConstants.PhaseDecisionConflict.NO_CONFLICT);
        return wrapper;
    }

    /**
     * A page of the content of the user line item (userId: its entity id): role memberships,
     * accounts and account entitlements.
     */
    public List<IDCAccountAttributeAndRoleWrapper> loadBatchUserEntitlements(Long certificationId, String encodedData,
                                                                             Long userId,
                                                                             PaginationContext paginationContext,
                                                                             SearchCriteria filterOptions)
        throws CertificationServiceException {
        // A read needs only the reviewer check, so it still works after the task is signed off.
        Review review = reviewerTask(certificationId, encodedData);
        List<IDCAccountAttributeAndRoleWrapper> rows = new ArrayList<IDCAccountAttributeAndRoleWrapper>();
        // lineItem checks that the entity id is a line item this task may act on; that line item's
        // content is captured, filtered and then wrapped.
        for (CertificationStore.Detail detail : filter(content(review, lineItem(review, userId)), filterOptions)) {
            rows.add(wrapper(detail));
        }
        // page() is inherited and applies the pagination context to the wrapped rows.
        return page(rows, paginationContext);
    }

    public List<IDCAccountAttributeAndRoleWrapper> loadBatchUserEntitlements(Long certificationId, String encodedData,
                                                                             Long userId,
                                                                             PaginationContext paginationContext,
                                                                             Map<String, Object> filterOptions)
        throws CertificationServiceException {
        // The map form is converted to criteria and then filtered the same way.
        return loadBatchUserEntitlements(certificationId, encodedData, userId, paginationContext,
                                         criteria(filterOptions));
    }

    public Long getUserEntitlementCount(Long certificationId, String encodedData, Long userId,
                                        SearchCriteria filterOptions) throws CertificationServiceException {
        Review review = reviewerTask(certificationId, encodedData);
        // Counts the same content that loadBatchUserEntitlements pages, with no paging.
        return Long.valueOf(filter(content(review, lineItem(review, userId)), filterOptions).size());
    }

    public Long getUserEntitlementCount(Long certificationId, String encodedData, Long userId,
                                        Map<String, Object> filterOptions) throws CertificationServiceException {
        return getUserEntitlementCount(certificationId, encodedData, userId, criteria(filterOptions));
    }

    /** The content of every user line item of the certification with its user, for a spreadsheet. */
    public List<IDCUserAccountAttributeAndRoleWrapper> loadBatchUserEntitlementForXls(Long certificationId,
                                                                                      String encodedData)
        throws CertificationServiceException {
        // Needs the reviewer check only; unlike the per-user views, it does not check which task
        // holds each line item.
        Review review = reviewerTask(certificationId, encodedData);
        // Line items by entity id, used to attach each content row to its user.
        Map<Long, IDCUser> users = new LinkedHashMap<Long, IDCUser>();
        for (IDCUser user : store.users(review.certification.getId())) {
            users.put(user.getEntityId(), user);
        }
        List<IDCUserAccountAttributeAndRoleWrapper> rows = new ArrayList<IDCUserAccountAttributeAndRoleWrapper>();
        // One row per content item, so a line item without content gets no row.
        for (CertificationStore.Detail detail : content(review, null)) {
            IDCUserAccountAttributeAndRoleWrapper row = new IDCUserAccountAttributeAndRoleWrapper();
            row.setIdcUser(users.get(detail.parentEntityId));
            row.setIdcAccountAttributeAndRoleWrapper(wrapper(detail));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Per kind of content ("Role", "Account", "Entitlement"), how many items of the user line item
     * (userId: its entity id) carry each risk level; 0 counts the items without a recorded level.
     */
    public Map<String, Map<Integer, Integer>> getUserRiskSummary(Long certificationId, String encodedData, Long userId) {
        // Errors are turned into unchecked exceptions, since the method declares no checked
        // exception.
        Map<String, Map<Integer, Integer>> summary = new LinkedHashMap<String, Map<Integer, Integer>>();
        try {
            Review review = reviewerTask(certificationId, encodedData);
            for (CertificationStore.Detail detail : content(review, lineItem(review, userId))) {
                String kind = kind(detail.type);
                Map<Integer, Integer> levels = summary.get(kind);
                if (levels == null) {
                    levels = new LinkedHashMap<Integer, Integer>();
                    summary.put(kind, levels);
                }
                // A null risk is counted under level 0. Role risks 3, 3 and null give {3=2, 0=1}
                // for "Role".
                Integer level = detail.risk == null ? Integer.valueOf(0) : detail.risk;
                // Starts a level at 1 the first time it is seen and adds 1 on each later item.
                levels.put(level, Integer.valueOf(levels.containsKey(level) ? levels.get(level).intValue() + 1 : 1));
            }
        } catch (CertificationServiceException e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "getUserRiskSummary", e.getErrorCode(), e);
            // Logged with the service error's code and rethrown as an illegal-state exception
            // keeping that code and its data.
            throw illegalState(e);
        }
        return summary;
    }

    /**
     * Any type other than a role membership or an account is reported as an entitlement.
     */
    private static String kind(CertificationConstants.EntityType type) {
        switch (type) {
        case USER_ROLE:
            return KIND_ROLE;
        case ACCOUNT:
            return KIND_ACCOUNT;
        default:
            return KIND_ENTITLEMENT;
        }
    }

    /**
     * These strings are the keys of the risk summary, the entityType of catalog rows and the
     * searchModeId values of the phase two progress.
     */
    private static final String KIND_ROLE = "Role";
    private static final String KIND_ACCOUNT = "Account";
    private static final String KIND_ENTITLEMENT = "Entitlement";

    /** The user line item of the certification with the entity id, that the task may act on. */
    private IDCUser lineItem(Review review, Long entityId) throws CertificationServiceException {
        // Goes through lineItems, so an unknown entity id is refused and so is one held by another
        // task; a null id is not a line item, so it is refused as unknown.
        return lineItems(review, java.util.Collections.singletonList(entityId)).get(0);
    }

    /**
     * Records the decision (a STATUS_* value, until the estimated effective date) on content items
     * of the user line item (userPK: its entity id): role memberships (entitlementPK), accounts
     * (entitlementDataPK) and account entitlements (attributeRequests), by their entity ids.
     */
    public void certifyUserEntitlements(Long certificationId, String encodedData, Long userPK, Set<Long> entitlementPK,
                                        Set<Long> entitlementDataPK, Set<Long> attributeRequests, Integer statusCode,
                                        Date estimatedEffectiveDate, String comments)
        throws CertificationServiceException {
        // Needs an open task; the line item and every chosen content id are checked before any
        // decision is written.
        Review review = openReviewerTask(certificationId, encodedData);
        int event = decisionEvent(statusCode);
        IDCUser item = lineItem(review, userPK);
        // Nothing is written if any id is unknown or held by another task, or if no id is given at
        // all.
        List<CertificationStore.Detail> chosen = chosenContent(review, item, entitlementPK, entitlementDataPK,
                                                               attributeRequests);
        String reviewer = CertificationAuthorizationUtil.getLoggedInUser();
        for (CertificationStore.Detail detail : chosen) {
            // Each chosen item takes the status, the effective date, the comments and the
            // logged-in reviewer.
            store.decide(detail.type, review.certification.getId(), detail.entityId, statusCode, estimatedEffectiveDate,
                         comments, reviewer);
        }
        // The line item then takes its own decision if this call decided its last open content.
        settleLineItem(review, item, comments);
        // One history record holds every decided content item; the line item id list is null here.
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null, event,
                           comments, null, chosen);
    }

    /** Certifies the content items, without comments. */
    public void approveUserEntitlements(Long certificationId, String encodedData, Long userPK, Set<Long> entitlementPK,
                                        Set<Long> entitlementDataPK, Set<Long> attributeRequests,
                                        Date estimatedEffectiveDate) throws CertificationServiceException {
        // Null comments keep whatever comments the line item already had when settleLineItem
        // decides it.
        certifyUserEntitlements(certificationId, encodedData, userPK, entitlementPK, entitlementDataPK,
                                attributeRequests, CertificationConstants.STATUS_CERTIFIED, estimatedEffectiveDate, null);
    }

    /** Keeps the decisions of the content items and sets their comments. */
    public void updateUserEntitlementComments(Long certificationId, String encodedData, Long userPK,
                                              Set<Long> entitlementPK, Set<Long> entitlementDataPK,
                                              Set<Long> attributeRequests, String comments)
        throws CertificationServiceException {
        Review review = openReviewerTask(certificationId, encodedData);
        // Uses the same checks as certifyUserEntitlements; it changes no decision, does not settle
        // the line item and records no history.
        for (CertificationStore.Detail detail : chosenContent(review, lineItem(review, userPK), entitlementPK,
                                                              entitlementDataPK, attributeRequests)) {
            store.comment(detail.type, review.certification.getId(), detail.entityId, comments);
        }
    }

    /** The content items of the line item named by entity id, per kind; the task must hold them. */
    private List<CertificationStore.Detail> chosenContent(Review review, IDCUser item, Set<Long> roles,
                                                          Set<Long> accounts, Set<Long> entitlements)
        throws CertificationServiceException {
        // The key joins the enum name and the entity id, such as "ACCOUNT42", so the same id in
        // two kinds stays apart.
        Map<String, CertificationStore.Detail> content = new LinkedHashMap<String, CertificationStore.Detail>();
        for (CertificationStore.Detail detail : content(review, item)) {
            content.put(detail.type.name() + detail.entityId, detail);
        }
        List<CertificationStore.Detail> chosen = new ArrayList<CertificationStore.Detail>();
        // The chosen list follows this order: role memberships, then accounts, then account
        // entitlements.
        chooseContent(review, content, CertificationConstants.EntityType.USER_ROLE, roles, chosen);
        chooseContent(review, content, CertificationConstants.EntityType.ACCOUNT, accounts, chosen);
        chooseContent(review, content, CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE, entitlements, chosen);
        // All three sets null or empty is refused, the same as an empty line item list.
        if (chosen.isEmpty()) {
            throw new CertificationServiceException("IAM-8010012", new String[] {
                String.valueOf(review.certification.getId()) });
        }
        return chosen;
    }

    private static void chooseContent(Review review, Map<String, CertificationStore.Detail> content,
                                      CertificationConstants.EntityType type, Set<Long> entityIds,
                                      List<CertificationStore.Detail> chosen) throws CertificationServiceException {
        // A null set means no items of that kind; an empty set has the same effect.
        if (entityIds == null) {
            return;
        }
        for (Long entityId : entityIds) {
            CertificationStore.Detail detail = content.get(type.name() + entityId);
            if (detail == null) {
                // An id that is not content of this line item, or that is of another kind, is
                // refused.
                throw new CertificationServiceException("IAM-8010013", new String[] {
                    String.valueOf(entityId), String.valueOf(review.certification.getId()) });
            }
            // Content delegated or reassigned to another task is refused here as well.
            held(review, detail.reviewerTaskUid, entityId);
            chosen.add(detail);
        }
    }

    /** An item delegated or reassigned to another task is decided there. */
    private static void held(Review review, String taskUid, Long entityId) throws CertificationServiceException {
        // A null task uid means no task holds the item, so any task of the certification may act
        // on it. With task A acting, an item on task B is refused, and an item with no task
        // passes.
        if (taskUid != null && !taskUid.equals(review.task.getUid())) {
            throw new CertificationServiceException("IAM-8010021", new String[] {
                String.valueOf(entityId), review.task.getUid() });
        }
    }

    /**
     * Once all the content of the user line item is decided, the line item takes the decision
     * that follows: revoked when an item is revoked, else certified.
     */
    private void settleLineItem(Review review, IDCUser item, String comments) {
        // Reads the stored content directly without capturing it, so the content must have been
        // captured earlier in the call.
        Integer decision = CertificationConstants.STATUS_CERTIFIED;
        for (CertificationStore.Detail detail : store.content(review.certification.getId(), item.getEntityId())) {
            // The first undecided item leaves the line item unchanged.
            if (detail.lastAction == null) {
                return;
            }
            // Any revoked item makes the line item revoked, wherever it occurs in the list.
            if (CertificationConstants.STATUS_REVOKED.equals(detail.lastAction)) {
                decision = CertificationConstants.STATUS_REVOKED;
            }
        }
        item.setLastAction(decision);
        // Null comments keep the line item's existing comments.
        item.setCertificationComments(comments != null ? comments : item.getCertificationComments());
        item.setCertifiedBy(CertificationAuthorizationUtil.getLoggedInUser());
        item.setCertificationDate(new Date());
        store.certifyUser(item);
    }

    /* Phase two: the content of the certification by catalog item */

    /**
     * The roles, application instances (accounts) and entitlements that the certification's
     * users hold, one row per item, matching the criteria (on entityType, entityName,
     * applicationInstance).
     */
    public List<CatalogItemWrapper> getUserCertPh2Pg1ItemList(Long certificationId, String encodedData,
                                                              PaginationContext paginationContext,
                                                              SearchCriteria filterOptions)
        throws CertificationServiceException {
        // page() applies the pagination context to the filtered catalog rows.
        return page(catalogItems(reviewerTask(certificationId, encodedData), filterOptions), paginationContext);
    }

    public Long getUserCertPh2Pg1ItemCount(Long certificationId, String encodedData, SearchCriteria filterOptions)
        throws CertificationServiceException {
        // Counts the same rows with no paging.
        return Long.valueOf(catalogItems(reviewerTask(certificationId, encodedData), filterOptions).size());
    }

    private List<CatalogItemWrapper> catalogItems(Review review, SearchCriteria criteria)
        throws CertificationServiceException {
        // One row per kind and catalog key, such as "Role" followed by the key, so users holding
        // the same role share one row. The row's name and application instance come from the first
        // holding found.
        Map<String, CatalogItemWrapper> items = new LinkedHashMap<String, CatalogItemWrapper>();
        for (CertificationStore.Detail detail : content(review, null)) {
            String key = kind(detail.type) + detail.catalogKey;
            CatalogItemWrapper item = items.get(key);
            if (item == null) {
                item = new CatalogItemWrapper();
                item.setEntityType(kind(detail.type));
                item.setIamId(detail.catalogKey);
                item.setId(detail.catalogKey);
                item.setEntityName(detail.name);
                item.setEntityDisplayName(detail.name);
                item.setApplicationInstance(detail.applicationInstance);
                // Every row names the acting task's reviewer as certifier.
                item.setCertifierId(review.task.getReviewerId());
                items.put(key, item);
            }
            // The row's risk is the highest risk among its holdings; holdings with no risk are
            // ignored. Risks 2, null and 5 give 5.
            if (detail.risk != null && (item.getItemRisk() == null || detail.risk.intValue() > item.getItemRisk())) {
                item.setItemRisk(detail.risk);
                item.setSummaryRisk(detail.risk);
            }
        }
        List<CatalogItemWrapper> found = new ArrayList<CatalogItemWrapper>();
        try {
            for (CatalogItemWrapper item : items.values()) {
                if (criteria == null || CATALOG_CRITERIA.test(criteria, item)) {
                    found.add(item);
                }
            }
        } catch (IllegalArgumentException e) {
            // A criteria naming a property other than the three catalog ones is refused with its
            // text.
            throw new CertificationServiceException("IAM-8010010", new String[] { String.valueOf(criteria) });
        }
        return found;
    }

    /**
     * entityType here compares against the kind strings "Role", "Account" and "Entitlement", not
     * the enum names used for content items. Any other property name throws
     * IllegalArgumentException.
     */
    private static final DefinitionCriteria<CatalogItemWrapper> CATALOG_CRITERIA =
        new DefinitionCriteria<CatalogItemWrapper>() {
        Object property(String name, CatalogItemWrapper item) {
            if ("entityType".equals(name)) {
                return item.getEntityType();
            } else if ("entityName".equals(name)) {
                return item.getEntityName();
            } else if ("applicationInstance".equals(name)) {
                return item.getApplicationInstance();
            }
            throw new IllegalArgumentException(name);
        }
    };

    /**
     * Records the decision on every holding of the catalog items that the task holds: the accounts
     * of the application instances (userRequested), the roles (roleItems) and the entitlements
     * (attributeItems), by their keys.
     */
    public void certifyUserCertPh2Pg1Items(Long certificationId, String encodedData, Set<Long> userRequested,
                                           Set<Long> roleItems, Set<Long> attributeItems, Integer statusCode,
                                           Date estimatedApplyDate, String comments)
        throws CertificationServiceException {
        // Decides every matching holding, whether it has a decision yet or not.
        decideCatalogItems(certificationId, encodedData, userRequested, roleItems, attributeItems, statusCode,
                           estimatedApplyDate, comments, false);
    }

    /** As certifyUserCertPh2Pg1Items, for the holdings that have no decision yet. */
    public void certifyRemainingUserCertPh2Pg1ItemContent(Long certificationId, String encodedData,
                                                          Set<Long> userIdsRequested, Set<Long> entitlementRequested,
                                                          Set<Long> userAttributesRequested, Integer statusCode,
                                                          Date estimatedApplyDate, String comments)
        throws CertificationServiceException {
        // The same walk, but holdings that already have a decision are left as they are.
        decideCatalogItems(certificationId, encodedData, userIdsRequested, entitlementRequested,
                           userAttributesRequested, statusCode, estimatedApplyDate, comments, true);
    }

    private void decideCatalogItems(Long certificationId, String encodedData, Set<Long> accounts, Set<Long> roles,
                                    Set<Long> entitlements, Integer statusCode, Date estimatedApplyDate,
                                    String comments, boolean remainingOnly) throws CertificationServiceException {
        // Needs an open task; the decision event is resolved before the walk.
        Review review = openReviewerTask(certificationId, encodedData);
        int event = decisionEvent(statusCode);
        String reviewer = CertificationAuthorizationUtil.getLoggedInUser();
        List<CertificationStore.Detail> decided = new ArrayList<CertificationStore.Detail>();
        Set<Long> lineItems = new java.util.LinkedHashSet<Long>();
        // Walks the content of the whole certification, capturing it first where it is new.
        for (CertificationStore.Detail detail : content(review, null)) {
            // Role memberships are matched against roles, accounts against accounts, and
            // everything else against entitlements. The sets hold catalog keys, not content entity
            // ids.
            Set<Long> chosen = detail.type == CertificationConstants.EntityType.USER_ROLE ? roles
                : detail.type == CertificationConstants.EntityType.ACCOUNT ? accounts : entitlements;
            // A holding is decided when its catalog key is chosen, when this task or no task holds
            // it, and, in remaining mode, when it is still undecided. Holdings on other tasks are
            // skipped silently rather than refused.
            if (chosen != null && chosen.contains(detail.catalogKey)
                && (detail.reviewerTaskUid == null || detail.reviewerTaskUid.equals(review.task.getUid()))
                && (!remainingOnly || detail.lastAction == null)) {
                store.decide(detail.type, review.certification.getId(), detail.entityId, statusCode, estimatedApplyDate,
                             comments, reviewer);
                decided.add(detail);
                lineItems.add(detail.parentEntityId);
            }
        }
        // With nothing matched the call returns quietly: no error, no settling and no history.
        if (decided.isEmpty()) {
            return;
        }
        // Each line item that had a holding decided may now take its own decision; null comments
        // keep its existing ones.
        for (IDCUser item : store.users(review.certification.getId())) {
            if (lineItems.contains(item.getEntityId())) {
                settleLineItem(review, item, null);
            }
        }
        // One history record lists every holding decided in the call.
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null, event,
                           comments, null, decided);
    }

    /** The holdings of one catalog item (of the kind) with their users, matching the user criteria. */
    private List<IDCUser> holders(Review review, CertificationConstants.EntityType type, Long catalogKey,
                                  SearchCriteria criteria, List<CertificationStore.Detail> holdings)
        throws CertificationServiceException {
        // Users are filtered by the criteria; the holdings themselves are not filtered.
        Map<Long, IDCUser> users = new LinkedHashMap<Long, IDCUser>();
        for (IDCUser user : filteredUsers(review, criteria)) {
            users.put(user.getEntityId(), user);
        }
        List<IDCUser> holders = new ArrayList<IDCUser>();
        for (CertificationStore.Detail detail : content(review, null)) {
            // A null catalog key matches nothing. holders and holdings grow together, so the same
            // index pairs a user with their holding.
            if (detail.type == type && catalogKey != null && catalogKey.equals(detail.catalogKey)
                && users.containsKey(detail.parentEntityId)) {
                holders.add(users.get(detail.parentEntityId));
                holdings.add(detail);
            }
        }
        return holders;
    }

    /**
     * User fields come from the user, and decision fields, entity id and task uid come from the
     * holding. The row's entity id is therefore the holding's, not the line item's.
     */
    private static void fill(IDCUser row, IDCUser user, CertificationStore.Detail detail) {
        row.setId(user.getId());
        row.setIamUserId(user.getIamUserId());
        row.setUserName(user.getUserName());
        row.setFirstName(user.getFirstName());
        row.setLastName(user.getLastName());
        row.setOrganizationName(user.getOrganizationName());
        row.setCertificationId(user.getCertificationId());
        row.setEntityId(detail.entityId);
        row.setParentEntityId(detail.parentEntityId);
        row.setLastAction(detail.lastAction);
        row.setCertified(detail.lastAction);
        row.setCertificationComments(detail.comments);
        row.setCertifiedBy(detail.certifiedBy);
        row.setCertificationDate(detail.certificationDate);
        row.setTaskUID(detail.reviewerTaskUid);
    }

    /** The users of the certification that hold the role (entitlementPK: its key). */
    public List<IDCRoleUser> getUserCertPh2Pg2UserItemList(Long certificationId, String encodedData,
                                                           Long entitlementPK, PaginationContext paginationContext,
                                                           SearchCriteria filterOptions)
        throws CertificationServiceException {
        // Filled by holders in step with the returned users.
        List<CertificationStore.Detail> holdings = new ArrayList<CertificationStore.Detail>();
        List<IDCUser> holders = holders(reviewerTask(certificationId, encodedData),
                                        CertificationConstants.EntityType.USER_ROLE, entitlementPK, filterOptions,
                                        holdings);
        List<IDCRoleUser> rows = new ArrayList<IDCRoleUser>();
        for (int i = 0; i < holders.size(); i++) {
            IDCRoleUser row = new IDCRoleUser();
            fill(row, holders.get(i), holdings.get(i));
            // Each row names the role key that was asked for.
            row.setRoleId(entitlementPK);
            rows.add(row);
        }
        // The user rows of the role are paged after they have all been built.
        return page(rows, paginationContext);
    }

    public Long getUserCertPh2Pg2UserItemCount(Long certificationId, String encodedData, Long entitlementPK,
                                               SearchCriteria filterOptions) throws CertificationServiceException {
        // Counts holders only; the holdings list is discarded.
        return Long.valueOf(holders(reviewerTask(certificationId, encodedData),
                                    CertificationConstants.EntityType.USER_ROLE, entitlementPK, filterOptions,
                                    new ArrayList<CertificationStore.Detail>()).size());
    }

    /** The accounts that the certification's users hold in the application instance (its key). */
    public List<IDCAccount> getUserCertPh2Pg2AppInstanceAccountItemList(Long certificationId, String encodedData,
                                                                        Long entitlementPK,
                                                                        PaginationContext paginationContext,
                                                                        SearchCriteria filterOptions)
        throws CertificationServiceException {
        List<CertificationStore.Detail> holdings = new ArrayList<CertificationStore.Detail>();
        List<IDCUser> holders = holders(reviewerTask(certificationId, encodedData),
                                        CertificationConstants.EntityType.ACCOUNT, entitlementPK, filterOptions,
                                        holdings);
        // One row per account holding, paired by index with its holder.
        List<IDCAccount> rows = new ArrayList<IDCAccount>();
        for (int i = 0; i < holders.size(); i++) {
            CertificationStore.Detail detail = holdings.get(i);
            IDCAccount account = new IDCAccount();
            // The account row's id and IAM account id both take the holding's account id.
            account.setId(detail.accountId);
            account.setIamAccountId(detail.accountId);
            // The account row's name is the holder's user name.
            account.setName(holders.get(i).getUserName());
            account.setAppInstanceId(entitlementPK);
            account.setAppInstanceDisplayName(detail.applicationInstance);
            account.setUserId(holders.get(i).getIamUserId());
            account.setCertificationId(certificationId);
            account.setEntityId(detail.entityId);
            account.setParentEntityId(detail.parentEntityId);
            account.setLastAction(detail.lastAction);
            account.setCertified(detail.lastAction);
            account.setCertificationComments(detail.comments);
            account.setCertifiedBy(detail.certifiedBy);
            account.setCertificationDate(detail.certificationDate);
            rows.add(account);
        }
        return page(rows, paginationContext);
    }

    public Long getUserCertPh2Pg2AppInstanceAccountItemCount(Long certificationId, String encodedData,
                                                             Long entitlementPK, SearchCriteria filterOptions)
        throws CertificationServiceException {
        // Counts holders only, as for roles.
        return Long.valueOf(holders(reviewerTask(certificationId, encodedData),
                                    CertificationConstants.EntityType.ACCOUNT, entitlementPK, filterOptions,
                                    new ArrayList<CertificationStore.Detail>()).size());
    }

    /** The users of the certification that hold the entitlement (its key), with the account. */
    public List<IDCEndPointUser> getUserCertPh2Pg2EntDefinitionEntAssignItemList(Long certificationId,
                                                                                 String encodedData, Long entitlementPK,
                                                                                 PaginationContext paginationContext,
                                                                                 SearchCriteria fetchOptions)
        throws CertificationServiceException {
        List<CertificationStore.Detail> holdings = new ArrayList<CertificationStore.Detail>();
        List<IDCUser> holders = holders(reviewerTask(certificationId, encodedData),
                                        CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE, entitlementPK,
                                        fetchOptions, holdings);
        // One row per entitlement holding, paired by index with its holder.
        List<IDCEndPointUser> rows = new ArrayList<IDCEndPointUser>();
        for (int i = 0; i < holders.size(); i++) {
            CertificationStore.Detail detail = holdings.get(i);
            IDCEndPointUser row = new IDCEndPointUser();
            fill(row, holders.get(i), detail);
            row.setAccountId(detail.accountId);
            // The attribute value id is the holding's IAM id, and the attribute id is the
            // entitlement key that was asked for.
            row.setAttributeValueId(detail.iamId);
            row.setAttributeId(entitlementPK);
            row.setIamUserLogin(holders.get(i).getUserName());
            rows.add(row);
        }
        return page(rows, paginationContext);
    }

    public Long getUserCertPh2Pg2EntDefinitionEntAssignItemCount(Long certificationId, String encodedData,
                                                                 Long entitlementPK, SearchCriteria fetchOptions)
        throws CertificationServiceException {
        return Long.valueOf(holders(reviewerTask(certificationId, encodedData),
                                    CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE, entitlementPK,
                                    fetchOptions, new ArrayList<CertificationStore.Detail>()).size());
    }

    /**
     * The share (percent) of the certification's content of the kind ("Role", "Account",
     * "Entitlement"; all when another) that has a decision; without content, the share of the
     * phase one users (phase1UserCount) whose line item has one.
     */
    public double getUserCertPhase2Progress(Long certificationId, String encodedData, String searchModeId,
                                            long phase1UserCount) throws CertificationServiceException {
        // A read that needs only the reviewer check.
        Review review = reviewerTask(certificationId, encodedData);
        long total = 0;
        long decided = 0;
        for (CertificationStore.Detail detail : content(review, null)) {
            String kind = kind(detail.type);
            // && binds before ||, so an item counts when searchModeId is none of the three kinds
            // or when it equals the item's kind. With "Account" and 3 accounts of which 1 is
            // decided, the result is 33.33; a null searchModeId counts all content.
            if (!KIND_ROLE.equals(searchModeId) && !KIND_ACCOUNT.equals(searchModeId)
                && !KIND_ENTITLEMENT.equals(searchModeId) || kind.equals(searchModeId)) {
                total++;
                decided += detail.lastAction == null ? 0 : 1;
            }
        }
        // With no matching content the share falls back to line items.
        if (total == 0) {
            // A phase one count of zero or less gives 0 rather than dividing by it.
            if (phase1UserCount <= 0) {
                return 0d;
            }
            // Completed line items from the user statistics, which repeat the access check and
            // refuse a non-user certification.
            decided = getUserCertificationStats(certificationId, encodedData).getUserComplete();
            // Capped at 100: 4 complete of 5 gives 80, and 6 of 5 gives 100 rather than 120.
            return Math.min(100d, decided * 100d / phase1UserCount);
        }
        // The share of decided items among the counted ones, as a percentage.
        return decided * 100d / total;
    }

    /* Catalog attributes */

    /** The user-defined catalog attributes that certifications show: column name to display name. */
    public Map<String, Object> getListOfUDFAttributes(Long certificationId, String encryptedData) {
        // Column name to display name, in the order the catalog returns the definitions.
        Map<String, Object> attributes = new LinkedHashMap<String, Object>();
        try {
            // Only the access check; an access failure becomes an illegal-state exception below.
            reviewerTask(certificationId, encryptedData);
            for (MetaDataDefinition definition : Platform.getService(CatalogService.class).getMetaDataDefinition(null)) {
                // Both flags must be Boolean.TRUE, so a null flag counts as false.
                if (Boolean.TRUE.equals(definition.isUdf()) && Boolean.TRUE.equals(definition.isCertifiable())) {
                    attributes.put(definition.getDbColumnName(), definition.getDisplayName());
                }
            }
        } catch (CertificationServiceException e) {
            // An access failure keeps its own code; it is caught before the general handler below.
            throw illegalState(e);
        } catch (Exception e) {
            // Any other failure, including one from the catalog service, is logged and rethrown
            // with this code and the certification id.
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "getListOfUDFAttributes", "IAM-8010022", e);
            throw new CertificationIllegalStateException("IAM-8010022", new String[] { String.valueOf(certificationId) },
                                                         e);
        }
        return attributes;
    }

    /* History */

    /**
     * The decisions taken, in every certification, on the user (entity type USER, objectid: the
     * user's key) or on an item of users' content (USER_ROLE, ACCOUNT, ACCOUNT_ATTRIBUTE_VALUE;
     * objectid: the role, account or entitlement assignment key; entityid: the user's key, for one
     * user), newest first.
     */
    public List<CertificationHistory> getCertificationHistory(Long certificationId, String encodedData,
                                                              CertificationConstants.EntityType entityType,
                                                              Long objectid, Long entityid)
        throws CertificationServiceException {
        // The access check runs first, so an unknown certification fails before the arguments are
        // checked.
        reviewerTask(certificationId, encodedData);
        // Both the entity type and the object id are required; the entityid may be null.
        if (entityType == null || objectid == null) {
            throw new CertificationServiceException("IAM-8010023", new String[] { String.valueOf(entityType),
                String.valueOf(objectid) });
        }
        try {
            return store.decisions(entityType, objectid, entityid);
        } catch (IllegalArgumentException e) {
            // An entity type the store rejects is reported with the same code as missing
            // arguments.
            throw new CertificationServiceException("IAM-8010023", new String[] { String.valueOf(entityType),
                String.valueOf(objectid) });
        }
    }

    /** The events of the line item detail, of its line item and of its whole certification, oldest first. */
    public List<IDCActionHistory> getLineItemDetailActionHistory(Long certificationId, String encodedData,
                                                                 Long lineItemId, Long lineItemDetailId,
                                                                 CertificationConstants.EntityType entityType) {
        try {
            // Errors are turned into unchecked exceptions, since the method declares no checked
            // exception.
            reviewerTask(certificationId, encodedData);
        } catch (CertificationServiceException e) {
            throw illegalState(e);
        }
        return store.lineItemDetailHistory(certificationId, lineItemId, lineItemDetailId, entityType);
    }

    public List<IDCActionHistory> getLineItemDetailActionHistory(Long certificationId, String encodedData,
                                                                 Long lineItemId, Long lineItemDetailId,
                                                                 int entityTypeCode) {
        // Maps the numeric code to an entity type; an unknown code is refused with the code and
        // the detail id.
        CertificationConstants.EntityType type = CertificationConstants.EntityType.findByKey(entityTypeCode);
        if (type == null) {
            throw new CertificationIllegalStateException("IAM-8010023", new String[] {
                String.valueOf(entityTypeCode), String.valueOf(lineItemDetailId) });
        }
        return getLineItemDetailActionHistory(certificationId, encodedData, lineItemId, lineItemDetailId, type);
    }

    /* Delegation and reassignment */

    /**
     * The kinds of items of the four lists of delegateItems and the reassignments, in a user
     * certification: user line items (roleMemberships), their role memberships (roleEntitlements),
     * accounts (accountRoles) and account entitlements (accountEntitlements), by entity id.
     */
    private static final CertificationConstants.EntityType[] DELEGATION_KINDS = {
        CertificationConstants.EntityType.USER, CertificationConstants.EntityType.USER_ROLE,
        CertificationConstants.EntityType.ACCOUNT, CertificationConstants.EntityType.ACCOUNT_ATTRIBUTE_VALUE };

    /**
     * Hands the items of the reviewer's task (see DELEGATION_KINDS) to a new review task of the
     * delegatee (a user key), who decides them until they are taken back; returns its task id.
     * The delegatee may be neither the certification's primary reviewer nor a user under review in
     * the items.
     */
    public String delegateItems(Long certificationId, String encodedData, Long delegationId,
                                List<Long> roleMemberships, List<Long> roleEntitlements, List<Long> accountRoles,
                                List<Long> accountEntitlements, String delegateComment)
        throws InvalidArgumentException, CertificationIllegalStateException, SelfCertificationException,
        PrimaryReviewerDelegationException, CertificationEngineException {
        // Needs an open task, and failures are unchecked. The delegatee's login is resolved before
        // any check on the items, so an unknown or null user key fails first.
        Review review = actingTask(certificationId, encodedData);
        String delegatee = login(delegationId);
        // login() has already refused a null key, so this comparison with the primary reviewer's
        // id cannot meet null.
        if (delegationId.equals(review.certification.getCertifier().getId())) {
            throw new PrimaryReviewerDelegationException(delegatee);
        }
        // Every item must exist in the certification and be held by this task or by no task.
        List<CertificationStore.Detail> items = heldItems(review, roleMemberships, roleEntitlements, accountRoles,
                                                          accountEntitlements);
        for (CertificationStore.Detail item : items) {
            // userId is the IAM user key of the user under review in the item, set in chosenItems,
            // so the delegatee cannot review their own access.
            if (delegationId.equals(item.userId)) {
                throw new SelfCertificationException("IAM-8010024", new String[] { delegatee,
                    String.valueOf(item.entityId) });
            }
        }
        // Starts the delegatee's task and moves the items onto it; the history then records who
        // delegated what to which task.
        String taskUid = handOver(review, delegationId, delegatee, review.certification, items);
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), delegationId,
                           taskUid, CertificationConstants.ACTION_HISTORY_EVENT_DELEGATE, delegateComment, null,
                           items);
        return taskUid;
    }

    /**
     * Takes back items that the reviewer's task delegated: they return to the task, and a
     * delegatee's task that holds nothing more is closed.
     */
    public void unDelegateItems(Long certificationId, String encodedData, List<Long> roleMemberships,
                                List<Long> roleEntitlements, List<Long> accountRoles, List<Long> accountEntitlements,
                                String delegateComment)
        throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException {
        Review review = actingTask(certificationId, encodedData);
        // chosenItems, not heldItems, because delegated items sit on the delegatees' tasks.
        List<CertificationStore.Detail> items = chosenItems(review, roleMemberships, roleEntitlements, accountRoles,
                                                            accountEntitlements);
        Set<String> delegateeTasks = new java.util.LinkedHashSet<String>();
        for (CertificationStore.Detail item : items) {
            // Every item must currently sit on a task, and the store must confirm it was delegated
            // from this task. This loop runs before any write, so one bad item changes nothing.
            if (item.reviewerTaskUid == null
                || !store.delegated(review.certification.getId(), review.task.getUid(), item.reviewerTaskUid, item)) {
                throw new InvalidArgumentException("IAM-8010025", new String[] { String.valueOf(item.entityId),
                    review.task.getUid() });
            }
            // Collects each delegatee task only once, in first-seen order.
            delegateeTasks.add(item.reviewerTaskUid);
        }
        for (CertificationStore.Detail item : items) {
            // The items return to this task's reviewer and task uid.
            store.updateReviewer(item.type, review.certification.getId(), item.entityId, review.task.getReviewerId(),
                                 review.task.getUid());
        }
        for (String taskUid : delegateeTasks) {
            CertificationTaskInfo task = store.task(taskUid);
            // One history record per delegatee task; each lists every item of the call, not only
            // those that came from that task.
            store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(),
                               task.getReviewerId(), taskUid, CertificationConstants.ACTION_HISTORY_EVENT_UNDELEGATE,
                               delegateComment, null, items);
            // A delegatee task left holding nothing is signed off, in the store and then on the
            // engine.
            if (store.heldItems(review.certification.getId(), taskUid) == 0) {
                closeTask(task);
            }
        }
    }

    /**
     * Moves user line items (roleMemberships; the other lists must be empty), with their content,
     * to a new certification of the reviewer (a user key), assigned to a review task of theirs;
     * returns the new certification.
     */
    public IdentityCertification reassignItemsPhase1(Long certificationId, String encodedData, Long delegationId,
                                                     Set<Long> roleMemberships, Set<Long> roleEntitlements,
                                                     Set<Long> accountRoles, Set<Long> accountEntitlements,
                                                     String delegateComment)
        throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException {
        Review review = actingTask(certificationId, encodedData);
        // Phase one moves only whole line items; any content id is refused.
        if (!isEmpty(roleEntitlements) || !isEmpty(accountRoles) || !isEmpty(accountEntitlements)) {
            throw new InvalidArgumentException("IAM-8010026", new String[] { String.valueOf(certificationId) });
        }
        String reviewer = login(delegationId);
        // The line item ids take the first list, whose kind is USER, so an empty or null set is
        // refused as nothing chosen.
        List<CertificationStore.Detail> items = heldItems(review, list(roleMemberships), null, null, null);
        // The certification is reloaded and given the delegatee as certifier and the logged-in
        // user as creator before it is inserted; reassigned.getId() afterwards names the inserted
        // certification.
        IdentityCertification reassigned = store.certification(review.certification.getId());
        oracle.iam.oimcommon.vo.User certifier = new oracle.iam.oimcommon.vo.User();
        certifier.setId(delegationId);
        reassigned.setCertifier(certifier);
        reassigned.setCreateUser(CertificationAuthorizationUtil.getLoggedInUser());
        reassigned.setCreateDate(new Date());
        try {
            store.insertCertification(reassigned);
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "reassignItemsPhase1", "IAM-8010027", e);
            throw new CertificationEngineException(String.valueOf(certificationId));
        }
        for (CertificationStore.Detail item : items) {
            // Each line item, with its content, moves from the source certification to the
            // inserted one.
            store.moveLineItem(review.certification.getId(), item.entityId, reassigned.getId());
        }
        List<CertificationStore.Detail> moved = new ArrayList<CertificationStore.Detail>();
        // History entries of type NONE naming the moved line items, used for both history records
        // below.
        for (CertificationStore.Detail item : items) {
            moved.add(new CertificationStore.Detail(CertificationConstants.EntityType.NONE,
                                                    CertificationConstants.ACTION_HISTORY_ID_TYPE_NONE, item.entityId));
        }
        // The new task belongs to the inserted certification, and the items' reviewer is updated
        // under that certification's id.
        String taskUid = handOver(review, delegationId, reviewer, reassigned, items);
        // Each certification records the other's id: the source records the reassignment, and the
        // inserted one records that it was generated from it.
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), delegationId,
                           taskUid, CertificationConstants.ACTION_HISTORY_EVENT_REASSIGN, delegateComment,
                           reassigned.getId(), moved);
        store.recordAction(reassigned, review.task.getReviewerId(), review.task.getUid(), delegationId, taskUid,
                           CertificationConstants.ACTION_HISTORY_EVENT_GENERATE_REASSIGNED, delegateComment,
                           review.certification.getId(), moved);
        // Returned fresh from the store after all the writes.
        return store.certification(reassigned.getId());
    }

    /**
     * Hands content items of users (roleEntitlements, accountRoles, accountEntitlements; user line
     * items are reassigned in phase one) to a new review task of the reviewer (a user key) for
     * good; returns its task id.
     */
    public String reassignItemsPhase2(Long certificationId, String encodedData, Long delegationId,
                                      Set<Long> roleMemberships, Set<Long> roleEntitlements, Set<Long> accountRoles,
                                      Set<Long> accountEntitlements, String delegateComment)
        throws InvalidArgumentException, CertificationIllegalStateException, CertificationEngineException {
        Review review = actingTask(certificationId, encodedData);
        // Phase two moves only content; line item ids are refused.
        if (!isEmpty(roleMemberships)) {
            throw new InvalidArgumentException("IAM-8010026", new String[] { String.valueOf(certificationId) });
        }
        String reviewer = login(delegationId);
        // Content ids of the three kinds must exist and be held by this task or by no task.
        List<CertificationStore.Detail> items = heldItems(review, null, list(roleEntitlements), list(accountRoles),
                                                          list(accountEntitlements));
        // Stays in the same certification; the new task holds the items from then on.
        String taskUid = handOver(review, delegationId, reviewer, review.certification, items);
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), delegationId,
                           taskUid, CertificationConstants.ACTION_HISTORY_EVENT_REASSIGN, delegateComment, null,
                           items);
        return taskUid;
    }

    /**
     * Carries a checked service error across methods that declare none, keeping its code and
     * cause; error data becomes text, with nulls kept as null.
     */
    private static CertificationIllegalStateException illegalState(CertificationServiceException e) {
        Object[] data = e.getErrorData() == null ? new Object[0] : e.getErrorData();
        String[] texts = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            texts[i] = data[i] == null ? null : String.valueOf(data[i]);
        }
        return new CertificationIllegalStateException(e.getErrorCode(), texts, e);
    }

    private static boolean isEmpty(Set<Long> ids) {
        return ids == null || ids.isEmpty();
    }

    /**
     * A null set stays null, so chosenItems skips that kind.
     */
    private static List<Long> list(Set<Long> ids) {
        return ids == null ? null : new ArrayList<Long>(ids);
    }

    /** The task the call acts on, open, as the delegation's exception. */
    private Review actingTask(Long certificationId, String encodedData) {
        try {
            // Delegation and reassignment report task and access failures as unchecked exceptions.
            return openReviewerTask(certificationId, encodedData);
        } catch (CertificationServiceException e) {
            throw illegalState(e);
        }
    }

    private static String login(Long userKey) {
        // A missing user key is refused with null data.
        if (userKey == null) {
            throw new InvalidArgumentException("IAM-8010017", new String[] { null });
        }
        Set<String> attributes = new java.util.HashSet<String>();
        attributes.add(oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName.USER_LOGIN.getId());
        try {
            // Looks the user up by key (false: the first argument is not a login) and reads only
            // the login.
            return Platform.getService(oracle.iam.identity.usermgmt.api.UserManager.class).getDetails(
                String.valueOf(userKey), attributes, false).getLogin();
        } catch (Exception e) {
            // Any lookup failure, such as an unknown key, is refused with the key.
            throw new InvalidArgumentException("IAM-8010017", new String[] { String.valueOf(userKey) });
        }
    }

    /** The items named in the four lists (see DELEGATION_KINDS); at least one. */
    private List<CertificationStore.Detail> chosenItems(Review review, List<Long> lineItemIds, List<Long> roles,
                                                        List<Long> accounts, List<Long> entitlements) {
        // The four lists in the order of DELEGATION_KINDS; a null list is skipped.
        List<List<Long>> lists = java.util.Arrays.asList(lineItemIds, roles, accounts, entitlements);
        Map<String, CertificationStore.Detail> known = new LinkedHashMap<String, CertificationStore.Detail>();
        for (IDCUser user : store.users(review.certification.getId())) {
            // Every line item is known as a USER item keyed by its entity id, carrying the task
            // that holds it and the user under review.
            CertificationStore.Detail item = new CertificationStore.Detail(CertificationConstants.EntityType.USER,
                                                                           user.getEntityId(),
                                                                           CertificationConstants.ACTION_HISTORY_ID_TYPE_NONE);
            item.userId = user.getIamUserId();
            item.reviewerTaskUid = user.getTaskUID();
            known.put(item.type.name() + item.entityId, item);
        }
        Map<Long, Long> iamUsers = new LinkedHashMap<Long, Long>();
        // Maps each line item to its user's IAM key so content items can name the user under
        // review.
        for (IDCUser user : store.users(review.certification.getId())) {
            iamUsers.put(user.getEntityId(), user.getIamUserId());
        }
        // Captures all the content where it is new and adds each item under its kind and entity
        // id.
        for (CertificationStore.Detail detail : content(review, null)) {
            detail.userId = iamUsers.get(detail.parentEntityId);
            known.put(detail.type.name() + detail.entityId, detail);
        }
        List<CertificationStore.Detail> items = new ArrayList<CertificationStore.Detail>();
        for (int i = 0; i < DELEGATION_KINDS.length; i++) {
            if (lists.get(i) == null) {
                continue;
            }
            // A LinkedHashSet drops repeated ids within one list while keeping their first order.
            for (Long entityId : new java.util.LinkedHashSet<Long>(lists.get(i))) {
                CertificationStore.Detail item = known.get(DELEGATION_KINDS[i].name() + entityId);
                if (item == null) {
                    // An id unknown for its kind is refused with the certification id.
                    throw new InvalidArgumentException("IAM-8010013", new String[] { String.valueOf(entityId),
                        String.valueOf(review.certification.getId()) });
                }
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            // All lists null or empty is refused.
            throw new InvalidArgumentException("IAM-8010012", new String[] {
                String.valueOf(review.certification.getId()) });
        }
        return items;
    }

    /** As chosenItems, for items that the acting task holds. */
    private List<CertificationStore.Detail> heldItems(Review review, List<Long> lineItemIds, List<Long> roles,
                                                      List<Long> accounts, List<Long> entitlements) {
        List<CertificationStore.Detail> items = chosenItems(review, lineItemIds, roles, accounts, entitlements);
        for (CertificationStore.Detail item : items) {
            // Items with no task pass; an item on another task fails the call before any write.
            if (item.reviewerTaskUid != null && !item.reviewerTaskUid.equals(review.task.getUid())) {
                throw new InvalidArgumentException("IAM-8010021", new String[] { String.valueOf(item.entityId),
                    review.task.getUid() });
            }
        }
        return items;
    }

    /**
     * Starts a review task of the certification for the reviewer on the process engine, records
     * it and hands it the items; returns its id.
     */
    private String handOver(Review review, Long reviewerId, String reviewerLogin, IdentityCertification certification,
                            List<CertificationStore.Detail> items) {
        String taskUid;
        try {
            // Starts a user certification task for the reviewer's login on the process engine,
            // with the certification's name, id and business unit.
            taskUid = getTaskService().assignCertification(reviewerLogin, certification.getName(), certification.getId(),
                                                           CertificationConstants.CERTIFICATION_TYPE_USER,
                                                           certification.getBusinessUnitName());
        } catch (Exception e) {
            // A failure here comes before any store write, so neither the task nor the items
            // change.
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "handOver", "IAM-8010027", e);
            throw new CertificationIllegalStateException("IAM-8010027", new String[] {
                String.valueOf(certification.getId()), reviewerLogin }, e);
        }
        // The new task is recorded with the acting task's end date, so both end together.
        store.insertTask(certification, reviewerId, taskUid, review.task.getEndDate());
        Map<CertificationConstants.EntityType, List<Long>> byKind =
            new LinkedHashMap<CertificationConstants.EntityType, List<Long>>();
        for (CertificationStore.Detail item : items) {
            // Each item moves to the new reviewer and task under the given certification's id.
            store.updateReviewer(item.type, certification.getId(), item.entityId, reviewerId, taskUid);
            // Groups entity ids by kind in first-seen order for the task action rows.
            if (!byKind.containsKey(item.type)) {
                byKind.put(item.type, new ArrayList<Long>());
            }
            byKind.get(item.type).add(item.entityId);
        }
        for (Map.Entry<CertificationConstants.EntityType, List<Long>> kind : byKind.entrySet()) {
            // One batch of task action rows per kind for the new task.
            store.insertTaskActions(taskUid, kind.getValue(), kind.getKey(), reviewerId);
        }
        return taskUid;
    }

    /**
     * Ends a review task that holds no items any more, on the process engine too (after the store,
     * so that the engine's expiry callback finds it ended).
     */
    private void closeTask(CertificationTaskInfo task) {
        // The store is updated first; the Javadoc gives the reason.
        store.updateTask(task.getUid(), CertificationConstants.TASK_STATUS_SIGNED_OFF, task.getReviewerId(), new Date());
        try {
            // An engine failure is only logged, so the task stays signed off in the store.
            getTaskService().closeTask(workflowTaskId(task.getUid()));
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "closeTask", "IAM-8010016", e);
        }
    }

    /**
     * The id of the human task that the certification process of the review task created on the
     * process engine: the process runs in the conversation whose id the task's uid is (and gives
     * the human task that id as its identification key); null when there is no such process.
     */
    private static String workflowTaskId(String taskUid) {
        // The human task id is kept among the instance's properties under this name in the task
        // service namespace.
        QName taskId = new QName(TaskService.TASK_SERVICE_NS, "taskId");
        // Scans every instance on the engine and returns the first whose conversation id equals
        // the task uid and that has the property.
        for (CubeInstance instance : CubeEngine.getEngine().getInstances()) {
            if (instance.getConversationId().equals(taskUid) && instance.getProperties().containsKey(taskId)) {
                return instance.getProperties().get(taskId);
            }
        }
        return null;
    }

    /* History */

    /** The events of the line item, and of its whole certification, oldest first. */
    public List<IDCActionHistory> getLineItemActionHistory(Long certificationId, String encodedData, Long lineItemId) {
        try {
            // Errors are turned into unchecked exceptions, as for the detail history.
            reviewerTask(certificationId, encodedData);
        } catch (CertificationServiceException e) {
            throw illegalState(e);
        }
        return store.lineItemHistory(certificationId, lineItemId);
    }

    /* Completion */

    /** Whether every line item of the certification (of its own type) has a decision. */
    public boolean canBeCompleted(Long certificationId, String encryptedData) throws CertificationServiceException {
        Review review = reviewerTask(certificationId, encryptedData);
        // Certifications of other types use the inherited check on their own line items.
        if ((review.certification.getType() & CertificationConstants.TYPE_USER) == 0) {
            return entityLineItemsDecided(review.certification);
        }
        // A user certification can complete once every line item has a decision; with no line
        // items it can complete at once.
        for (IDCUser user : store.users(review.certification.getId())) {
            if (user.getLastAction() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Signs off the review task (and its workflow task on the process engine) and completes
     * the certification; every line item must have a decision.
     */
    public CertificationInstance completeCertification(Long certificationId, String encryptedData, String comments)
        throws CertificationServiceException {
        // Needs an open task before the completeness check, which repeats the reviewer check.
        Review review = openReviewerTask(certificationId, encryptedData);
        if (!canBeCompleted(certificationId, encryptedData)) {
            // Refused while any line item is undecided; nothing is signed off.
            throw new CertificationServiceException("IAM-8010015", new String[] { String.valueOf(certificationId) });
        }
        // Sign-off writes its own SIGNOFF history before the state change and the CLOSE record.
        signOff(review, comments);
        store.updateCertificationState(review.certification.getId(), CertificationConstants.STATE_COMPLETE,
                                       review.certification.getCertificationState(),
                                       CertificationAuthorizationUtil.getLoggedInUser(), comments);
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null,
                           CertificationConstants.ACTION_HISTORY_EVENT_CLOSE, comments, new ArrayList<Long>());
        // Returned fresh from the store so it shows the new state.
        return instance(store.certification(review.certification.getId()));
    }

    /** Signs off the reviewer's task; the certification completes when no task is left open. */
    public void completeCertificationTask(Long certificationId, String encryptedData, String comment)
        throws CertificationServiceException {
        // Makes no completeness check: the task is signed off whatever its items' decisions.
        Review review = openReviewerTask(certificationId, encryptedData);
        signOff(review, comment);
        // Any task still assigned, including delegatee tasks, keeps the certification open; tasks
        // with no status are ignored.
        for (CertificationTaskInfo task : store.tasks(review.certification.getId())) {
            if (task.getStatus() != null && task.getStatus().intValue() == CertificationConstants.TASK_STATUS_ASSIGNED) {
                return;
            }
        }
        // No CLOSE history is recorded on this path.
        store.updateCertificationState(review.certification.getId(), CertificationConstants.STATE_COMPLETE,
                                       review.certification.getCertificationState(),
                                       CertificationAuthorizationUtil.getLoggedInUser(), comment);
    }

    private void signOff(Review review, String comments) throws CertificationServiceException {
        // With no matching process instance only the store is updated.
        String workflowTaskId = workflowTaskId(review.task.getUid());
        if (workflowTaskId != null) {
            try {
                // The engine is told of the sign-off only when the workflow service reports
                // approval tasks for the workflow task.
                if (Platform.getService(WorkflowService.class).getApprovalTasks(workflowTaskId, false, false).length > 0) {
                    getTaskService().updateCertificationSignOff(workflowTaskId,
                                                                CertificationAuthorizationUtil.getLoggedInUser());
                }
            } catch (Exception e) {
                __.LOGGER.logp(Level.WARNING, CLASSNAME, "signOff", "IAM-8010016", e);
                // An engine failure ends the call before the store is updated, so the task stays
                // assigned.
                throw new CertificationServiceException("IAM-8010016", new String[] { workflowTaskId });
            }
        }
        // The task is signed off in the store by its own reviewer, with the current date.
        store.updateTask(review.task.getUid(), CertificationConstants.TASK_STATUS_SIGNED_OFF,
                         review.task.getReviewerId(), new Date());
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null,
                           CertificationConstants.ACTION_HISTORY_EVENT_SIGNOFF, comments, new ArrayList<Long>());
    }

    /* Callbacks of the certification process */

    /**
     * The review task expired: the certification's open tasks end as expired, and so does the
     * certification unless it is complete. The end of a task that was closed here is no expiry.
     */
    public void taskExpire(Long certificationId, String encodedData) throws CertificationServiceException {
        // A callback: encodedData is the uid of the task that expired, and no reviewer is checked.
        IdentityCertification certification = certification(certificationId);
        CertificationTaskInfo expired = encodedData == null ? null : store.task(encodedData);
        // A task already signed off or expired, for example one closed by closeTask, ends the call
        // with no change. A null or unknown uid goes on.
        if (expired != null && expired.getStatus() != null
            && expired.getStatus().intValue() != CertificationConstants.TASK_STATUS_ASSIGNED) {
            return;
        }
        // Every task still assigned expires, each with its own history record naming the expired
        // task's uid as the source.
        for (CertificationTaskInfo task : store.tasks(certificationId)) {
            if (task.getStatus() != null && task.getStatus().intValue() == CertificationConstants.TASK_STATUS_ASSIGNED) {
                store.updateTask(task.getUid(), CertificationConstants.TASK_STATUS_EXPIRED, task.getReviewerId(),
                                 new Date());
                store.recordAction(certification, null, encodedData, task.getReviewerId(), task.getUid(),
                                   CertificationConstants.ACTION_HISTORY_EVENT_EXPIRE, null, new ArrayList<Long>());
            }
        }
        // A completed certification keeps its state; any other becomes expired.
        if (!CertificationConstants.STATE_COMPLETE.equals(certification.getState())) {
            store.updateCertificationState(certificationId, CertificationConstants.STATE_EXPIRED,
                                           certification.getCertificationState(), null, null);
        }
    }

    /** The review task was escalated to the reviewer (a login): the open tasks move to that user. */
    public void taskReassign(Long certificationId, String encodedData, String lineItem)
        throws CertificationServiceException {
        // lineItem carries the new reviewer's login.
        moveTasks(certificationId, encodedData, lineItem, CertificationConstants.ACTION_HISTORY_EVENT_ESCALATE);
    }

    /**
     * The review task was taken over by a proxy of the original reviewer (tagName): the open tasks
     * move to the proxy (lineItem, a login).
     */
    public void taskProxy(Long certificationId, String encodedData, String lineItem, String tagName,
                          String workflowData) throws CertificationServiceException {
        // tagName and workflowData are not used; only the proxy's login matters.
        moveTasks(certificationId, encodedData, lineItem, CertificationConstants.ACTION_HISTORY_EVENT_PROXY);
    }

    private void moveTasks(Long certificationId, String workflowTaskId, String reviewerLogin, int event)
        throws CertificationServiceException {
        IdentityCertification certification = certification(certificationId);
        // The login is resolved before any write, so an unknown login changes nothing.
        Long reviewerId = userKey(reviewerLogin);
        for (CertificationTaskInfo task : store.tasks(certificationId)) {
            // Only assigned tasks move; their status and end date are kept.
            if (task.getStatus() != null && task.getStatus().intValue() == CertificationConstants.TASK_STATUS_ASSIGNED) {
                store.updateTask(task.getUid(), task.getStatus(), reviewerId, task.getEndDate());
                // The history names each task's former reviewer and the new one, with the workflow
                // task id that was passed in.
                store.recordAction(certification, task.getReviewerId(), task.getUid(), reviewerId, workflowTaskId,
                                   event, null, new ArrayList<Long>());
            }
        }
    }

    private static Long userKey(String login) throws CertificationServiceException {
        Set<String> attributes = new java.util.HashSet<String>();
        attributes.add(oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName.USER_KEY.getId());
        try {
            // Looks the user up by login (true) and reads the user key.
            return Long.valueOf(Platform.getService(oracle.iam.identity.usermgmt.api.UserManager.class).getDetails(
                login, attributes, true).getId());
        } catch (Exception e) {
            // Any failure, including an unknown login or a key that is not a number, is reported
            // with the login.
            throw new CertificationServiceException("IAM-8010017", new String[] { login });
        }
    }

    /* Tasks and access */

    /** A certification with the review task the call acts on. */
    private static final class Review {
        /**
         * Both fields are final: a Review is built once per call and not reused between calls.
         */
        private final IdentityCertification certification;
        private final CertificationTaskInfo task;

        private Review(IdentityCertification certification, CertificationTaskInfo task) {
            this.certification = certification;
            this.task = task;
        }
    }

    private IdentityCertification certification(Long certificationId) throws CertificationServiceException {
        // A null id is reported the same way as an unknown one.
        IdentityCertification certification = certificationId == null ? null : store.certification(certificationId);
        if (certification == null) {
            throw new CertificationServiceException("IAM-8010018", new String[] { String.valueOf(certificationId) });
        }
        return certification;
    }

    /**
     * The task of the certification named by the id, or else the logged-in user's task in it; the
     * logged-in user must be its reviewer.
     */
    private Review reviewerTask(Long certificationId, String taskUid) throws CertificationServiceException {
        IdentityCertification certification = certification(certificationId);
        // The inherited lookup resolves the task from the store and checks the caller against it.
        return new Review(certification, reviewerTask(store, certification, taskUid));
    }

    /** As reviewerTask, for a task that is still assigned in a certification in progress. */
    private Review openReviewerTask(Long certificationId, String taskUid) throws CertificationServiceException {
        Review review = reviewerTask(certificationId, taskUid);
        // checkOpen is inherited and refuses a task or certification that is no longer open.
        checkOpen(review.certification, review.task);
        return review;
    }

    private static CertificationInstance instance(IdentityCertification certification) {
        // Only the certification is set on the returned instance.
        CertificationInstance instance = new CertificationInstance();
        instance.setCertification(certification);
        return instance;
    }

    private CertificationTaskService getTaskService() {
        // Created on the first call and kept for the life of the service object.
        if (taskService == null) {
            taskService = new CertificationTaskServiceImpl();
        }
        return taskService;
    }
}
