package oracle.iam.certification.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.certification.api.CertificationAdministrationService;
import oracle.iam.certification.api.CertificationService;
import oracle.iam.certification.exception.CertificationServiceException;
import oracle.iam.certification.impl.authorization.CertificationAuthorizationUtil;
import oracle.iam.certification.soa.CertificationTaskService;
import oracle.iam.certification.soa.CertificationTaskServiceImpl;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationInstance;
import oracle.iam.certification.vo.CertificationStats;
import oracle.iam.certification.vo.CertificationTaskInfo;
import oracle.iam.certification.vo.IDCActionHistory;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IDCUser;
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
 * task in the certification. Only that task's reviewer may act on it. The service is handed out
 * through {@link #create()}, which exposes the methods written here; the role, application
 * instance, entitlement and data owner reviews, delegation, reassignment of items and the phase
 * two and risk views are not among them.
 */
public class CertificationServiceImpl {

    private static final String CLASSNAME = CertificationServiceImpl.class.getName();

    private final CertificationStore store = new CertificationStore();
    private CertificationTaskService taskService;

    /** The service, as the bean of its interface name. */
    public static CertificationService create() {
        return ImplementedMethods.as(CertificationService.class, new CertificationServiceImpl());
    }

    /* Certification instances */

    /**
     * The certifications of the logged-in reviewer that match the filter (all when null), newest
     * first; the context may page them with the keys "startRow" and "endRow" (1-based).
     */
    public List<CertificationInstance> findCertifications(SearchCriteria filter, Set<String> options,
                                                          Map<String, Object> context)
        throws CertificationServiceException {
        List<CertificationInstance> found = new ArrayList<CertificationInstance>();
        for (IdentityCertification certification : reviewerCertifications(filter)) {
            found.add(instance(certification));
        }
        if (context != null && context.get("startRow") != null && context.get("endRow") != null) {
            int start = Math.max(0, Integer.parseInt(String.valueOf(context.get("startRow"))) - 1);
            int end = Math.min(found.size(), Integer.parseInt(String.valueOf(context.get("endRow"))));
            return start >= end ? new ArrayList<CertificationInstance>()
                : new ArrayList<CertificationInstance>(found.subList(start, end));
        }
        return found;
    }

    public long countCertifications(SearchCriteria filter) throws CertificationServiceException {
        return reviewerCertifications(filter).size();
    }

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
            throw new CertificationServiceException("IAM-8010010", new String[] { String.valueOf(filter) });
        }
        return found;
    }

    public CertificationInstance loadCertification(Long certificationId, String encryptedData)
        throws CertificationServiceException {
        return instance(reviewerTask(certificationId, encryptedData).certification);
    }

    public IDCConfiguration getCertificationConfiguration(Long certificationId, String encryptedData)
        throws CertificationServiceException {
        return reviewerTask(certificationId, encryptedData).certification.getConfiguration();
    }

    public IDCConfiguration getCertificationGlobalConfiguration(Long certificationId, String encryptedData)
        throws CertificationServiceException {
        reviewerTask(certificationId, encryptedData);
        return Platform.getService(CertificationAdministrationService.class).loadCertificationConfiguration();
    }

    /** Certifications here have one review phase. */
    public Integer getPhase(Long certificationId, String encodedData) {
        IdentityCertification certification = store.certification(certificationId);
        return certification == null ? null : Integer.valueOf(1);
    }

    public CertificationTaskInfo getTaskInfo(Long certificationId, String encodedData)
        throws CertificationServiceException {
        return reviewerTask(certificationId, encodedData).task;
    }

    public String getTaskTitle(Long certificationId, String encodedData, String tagName) {
        try {
            return getTaskService().getTaskTitle(tagName);
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "getTaskTitle", "IAM-8010011", e);
            return null;
        }
    }

    public Map<String, String> getTaskTitles(Long certificationId, String encodedData, List<String> tagName) {
        try {
            return getTaskService().getTaskTitles(tagName);
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASSNAME, "getTaskTitles", "IAM-8010011", e);
            return new LinkedHashMap<String, String>();
        }
    }

    /* Statistics */

    public CertificationStats getCertificationStats(Long certificationId, String encryptedData)
        throws CertificationServiceException {
        return getUserCertificationStats(certificationId, encryptedData);
    }

    /** The users of the certification and how many of them have a decision. */
    public UserCertificationStats getUserCertificationStats(Long certificationId, String encodedData)
        throws CertificationServiceException {
        Review review = reviewerTask(certificationId, encodedData);
        List<IDCUser> users = store.users(review.certification.getId());
        long complete = 0;
        for (IDCUser user : users) {
            if (user.getLastAction() != null) {
                complete++;
            }
        }
        UserCertificationStats stats = new UserCertificationStats();
        stats.setUserTotal(users.size());
        stats.setUserComplete(complete);
        stats.setPhaseCount(1);
        stats.setCurrentPhase(1);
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
        List<IDCUser> users = filteredUsers(reviewerTask(certificationId, encodedData), searchCriteria);
        if (paginationContext == null) {
            return users;
        }
        int start = Math.min(users.size(), Math.max(0, paginationContext.getRowsToSkip()));
        int end = paginationContext.getRowsToFetch() <= 0 ? users.size()
            : Math.min(users.size(), start + paginationContext.getRowsToFetch());
        return new ArrayList<IDCUser>(users.subList(start, end));
    }

    public Long getFilteredUserCountByCertification(Long certificationId, String encodedData,
                                                    SearchCriteria searchCriteria)
        throws CertificationServiceException {
        return Long.valueOf(filteredUsers(reviewerTask(certificationId, encodedData), searchCriteria).size());
    }

    private List<IDCUser> filteredUsers(Review review, SearchCriteria criteria) throws CertificationServiceException {
        List<IDCUser> users = new ArrayList<IDCUser>();
        for (IDCUser user : store.users(review.certification.getId())) {
            try {
                if (criteria == null || DefinitionCriteria.matches(criteria, user)) {
                    users.add(user);
                }
            } catch (IllegalArgumentException e) {
                throw new CertificationServiceException("IAM-8010010", new String[] { String.valueOf(criteria) });
            }
        }
        return users;
    }

    /**
     * Records the decision (a STATUS_* value) on the user line items, with the comments, for the
     * reviewer of the task, and the event in the history.
     */
    public void certifyUsers(Long certificationId, String encodedData, List<Long> userDataRequests,
                             Integer statusCode, String comments) throws CertificationServiceException {
        Review review = openReviewerTask(certificationId, encodedData);
        int event = decisionEvent(statusCode);
        List<IDCUser> items = lineItems(review, userDataRequests);
        String reviewer = CertificationAuthorizationUtil.getLoggedInUser();
        for (IDCUser item : items) {
            item.setLastAction(statusCode);
            item.setCertificationComments(comments);
            item.setCertifiedBy(reviewer);
            item.setCertificationDate(new Date());
            store.certifyUser(item);
            store.updateTaskAction(review.task.getUid(), item.getEntityId(), CertificationConstants.EntityType.USER,
                                   statusCode, comments, null);
        }
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null,
                           event, comments, new ArrayList<Long>(userDataRequests));
    }

    /** Keeps the decisions of the user line items and sets their comments. */
    public void updateUserCertificationComments(Long certificationId, String encodedData,
                                                List<Long> userDataRequests, String comments)
        throws CertificationServiceException {
        Review review = openReviewerTask(certificationId, encodedData);
        for (IDCUser item : lineItems(review, userDataRequests)) {
            item.setCertificationComments(comments);
            store.certifyUser(item);
        }
    }

    private List<IDCUser> lineItems(Review review, List<Long> entityIds) throws CertificationServiceException {
        if (entityIds == null || entityIds.isEmpty()) {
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
                throw new CertificationServiceException("IAM-8010013", new String[] {
                    String.valueOf(entityId), String.valueOf(review.certification.getId()) });
            }
            items.add(item);
        }
        return items;
    }

    private static int decisionEvent(Integer statusCode) throws CertificationServiceException {
        if (CertificationConstants.STATUS_CERTIFIED.equals(statusCode)) {
            return CertificationConstants.ACTION_HISTORY_EVENT_CERTIFY;
        } else if (CertificationConstants.STATUS_REVOKED.equals(statusCode)) {
            return CertificationConstants.ACTION_HISTORY_EVENT_REVOKE;
        } else if (CertificationConstants.STATUS_ABSTAIN.equals(statusCode)) {
            return CertificationConstants.ACTION_HISTORY_EVENT_ABSTAIN;
        } else if (CertificationConstants.STATUS_EXCEPTION_ALLOWED.equals(statusCode)) {
            return CertificationConstants.ACTION_HISTORY_EVENT_CERTIFY_CONDITIONALLY;
        }
        throw new CertificationServiceException("IAM-8010014", new String[] { String.valueOf(statusCode) });
    }

    /* History */

    /** The events of the line item, and of its whole certification, oldest first. */
    public List<IDCActionHistory> getLineItemActionHistory(Long certificationId, String encodedData, Long lineItemId) {
        return store.lineItemHistory(certificationId, lineItemId);
    }

    /* Completion */

    /** Whether every user line item of the certification has a decision. */
    public boolean canBeCompleted(Long certificationId, String encryptedData) throws CertificationServiceException {
        Review review = reviewerTask(certificationId, encryptedData);
        for (IDCUser user : store.users(review.certification.getId())) {
            if (user.getLastAction() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Signs off the review task (and its workflow task, when the task id names one) and completes
     * the certification; every line item must have a decision.
     */
    public CertificationInstance completeCertification(Long certificationId, String encryptedData, String comments)
        throws CertificationServiceException {
        Review review = openReviewerTask(certificationId, encryptedData);
        if (!canBeCompleted(certificationId, encryptedData)) {
            throw new CertificationServiceException("IAM-8010015", new String[] { String.valueOf(certificationId) });
        }
        signOff(review, encryptedData, comments);
        store.updateCertificationState(review.certification.getId(), CertificationConstants.STATE_COMPLETE,
                                       review.certification.getCertificationState(),
                                       CertificationAuthorizationUtil.getLoggedInUser(), comments);
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null,
                           CertificationConstants.ACTION_HISTORY_EVENT_CLOSE, comments, new ArrayList<Long>());
        return instance(store.certification(review.certification.getId()));
    }

    /** Signs off the reviewer's task; the certification completes when no task is left open. */
    public void completeCertificationTask(Long certificationId, String encryptedData, String comment)
        throws CertificationServiceException {
        Review review = openReviewerTask(certificationId, encryptedData);
        signOff(review, encryptedData, comment);
        for (CertificationTaskInfo task : store.tasks(review.certification.getId())) {
            if (task.getStatus() != null && task.getStatus().intValue() == CertificationConstants.TASK_STATUS_ASSIGNED) {
                return;
            }
        }
        store.updateCertificationState(review.certification.getId(), CertificationConstants.STATE_COMPLETE,
                                       review.certification.getCertificationState(),
                                       CertificationAuthorizationUtil.getLoggedInUser(), comment);
    }

    private void signOff(Review review, String workflowTaskId, String comments) throws CertificationServiceException {
        if (workflowTaskId != null && !workflowTaskId.equals(review.task.getUid())) {
            try {
                if (Platform.getService(WorkflowService.class).getApprovalTasks(workflowTaskId, false, false).length > 0) {
                    getTaskService().updateCertificationSignOff(workflowTaskId,
                                                                CertificationAuthorizationUtil.getLoggedInUser());
                }
            } catch (Exception e) {
                __.LOGGER.logp(Level.WARNING, CLASSNAME, "signOff", "IAM-8010016", e);
                throw new CertificationServiceException("IAM-8010016", new String[] { workflowTaskId });
            }
        }
        store.updateTask(review.task.getUid(), CertificationConstants.TASK_STATUS_SIGNED_OFF,
                         review.task.getReviewerId(), new Date());
        store.recordAction(review.certification, review.task.getReviewerId(), review.task.getUid(), null, null,
                           CertificationConstants.ACTION_HISTORY_EVENT_SIGNOFF, comments, new ArrayList<Long>());
    }

    /* Callbacks of the certification process */

    /**
     * The review task expired: the certification's open tasks end as expired, and so does the
     * certification unless it is complete.
     */
    public void taskExpire(Long certificationId, String encodedData) throws CertificationServiceException {
        IdentityCertification certification = certification(certificationId);
        for (CertificationTaskInfo task : store.tasks(certificationId)) {
            if (task.getStatus() != null && task.getStatus().intValue() == CertificationConstants.TASK_STATUS_ASSIGNED) {
                store.updateTask(task.getUid(), CertificationConstants.TASK_STATUS_EXPIRED, task.getReviewerId(),
                                 new Date());
                store.recordAction(certification, null, encodedData, task.getReviewerId(), task.getUid(),
                                   CertificationConstants.ACTION_HISTORY_EVENT_EXPIRE, null, new ArrayList<Long>());
            }
        }
        if (!CertificationConstants.STATE_COMPLETE.equals(certification.getState())) {
            store.updateCertificationState(certificationId, CertificationConstants.STATE_EXPIRED,
                                           certification.getCertificationState(), null, null);
        }
    }

    /** The review task was escalated to the reviewer (a login): the open tasks move to that user. */
    public void taskReassign(Long certificationId, String encodedData, String lineItem)
        throws CertificationServiceException {
        moveTasks(certificationId, encodedData, lineItem, CertificationConstants.ACTION_HISTORY_EVENT_ESCALATE);
    }

    /**
     * The review task was taken over by a proxy of the original reviewer: the open tasks move to the
     * proxy (tagName, a login).
     */
    public void taskProxy(Long certificationId, String encodedData, String lineItem, String tagName,
                          String workflowData) throws CertificationServiceException {
        moveTasks(certificationId, encodedData, tagName, CertificationConstants.ACTION_HISTORY_EVENT_PROXY);
    }

    private void moveTasks(Long certificationId, String workflowTaskId, String reviewerLogin, int event)
        throws CertificationServiceException {
        IdentityCertification certification = certification(certificationId);
        Long reviewerId = userKey(reviewerLogin);
        for (CertificationTaskInfo task : store.tasks(certificationId)) {
            if (task.getStatus() != null && task.getStatus().intValue() == CertificationConstants.TASK_STATUS_ASSIGNED) {
                store.updateTask(task.getUid(), task.getStatus(), reviewerId, task.getEndDate());
                store.recordAction(certification, task.getReviewerId(), task.getUid(), reviewerId, workflowTaskId,
                                   event, null, new ArrayList<Long>());
            }
        }
    }

    private static Long userKey(String login) throws CertificationServiceException {
        Set<String> attributes = new java.util.HashSet<String>();
        attributes.add(oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName.USER_KEY.getId());
        try {
            return Long.valueOf(Platform.getService(oracle.iam.identity.usermgmt.api.UserManager.class).getDetails(
                login, attributes, true).getId());
        } catch (Exception e) {
            throw new CertificationServiceException("IAM-8010017", new String[] { login });
        }
    }

    /* Tasks and access */

    /** A certification with the review task the call acts on. */
    private static final class Review {
        private final IdentityCertification certification;
        private final CertificationTaskInfo task;

        private Review(IdentityCertification certification, CertificationTaskInfo task) {
            this.certification = certification;
            this.task = task;
        }
    }

    private IdentityCertification certification(Long certificationId) throws CertificationServiceException {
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
        Long user = CertificationAuthorizationUtil.getLoggedInUserKey();
        CertificationTaskInfo task = taskUid == null ? null : store.task(taskUid);
        if (task == null || !certification.getId().equals(task.getCertificationId())) {
            task = null;
            for (CertificationTaskInfo candidate : store.tasks(certification.getId())) {
                if (user != null && user.equals(candidate.getReviewerId())
                    && (task == null || candidate.getStatus() != null
                        && candidate.getStatus().intValue() == CertificationConstants.TASK_STATUS_ASSIGNED)) {
                    task = candidate;
                }
            }
        }
        if (task == null || user == null || !user.equals(task.getReviewerId())) {
            throw new CertificationServiceException("IAM-8010019", new String[] {
                CertificationAuthorizationUtil.getLoggedInUser(), String.valueOf(certificationId) });
        }
        return new Review(certification, task);
    }

    /** As reviewerTask, for a task that is still assigned in a certification in progress. */
    private Review openReviewerTask(Long certificationId, String taskUid) throws CertificationServiceException {
        Review review = reviewerTask(certificationId, taskUid);
        if (!CertificationConstants.STATE_IN_PROGRESS.equals(review.certification.getState())
            || review.task.getStatus() == null
            || review.task.getStatus().intValue() != CertificationConstants.TASK_STATUS_ASSIGNED) {
            throw new CertificationServiceException("IAM-8010020", new String[] {
                String.valueOf(certificationId), review.task.getUid() });
        }
        return review;
    }

    private static CertificationInstance instance(IdentityCertification certification) {
        CertificationInstance instance = new CertificationInstance();
        instance.setCertification(certification);
        return instance;
    }

    private CertificationTaskService getTaskService() {
        if (taskService == null) {
            taskService = new CertificationTaskServiceImpl();
        }
        return taskService;
    }
}
