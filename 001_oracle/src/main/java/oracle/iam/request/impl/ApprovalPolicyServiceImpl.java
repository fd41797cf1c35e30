package oracle.iam.request.impl;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.StaleDataException;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionResult;
import oracle.iam.request.api.ApprovalPolicyService;
import oracle.iam.request.exception.ApprovalPolicyAccessDeniedException;
import oracle.iam.request.exception.ApprovalPolicyServiceException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.history.jaxb.RequestHistoryType;
import oracle.iam.request.history.jaxb.StatusChange;
import oracle.iam.request.model.vo.RequestModel;
import oracle.iam.request.repository.ApprovalRepository;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.ApprovalConstants;
import oracle.iam.request.vo.ApprovalData;
import oracle.iam.request.vo.ApprovalPolicy;
import oracle.iam.request.vo.ApprovalPolicySearchCriteria;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestHistory;
import oracle.iam.request.vo.RequestStage;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.TransactionStatus;

/**
 * Approval policies: the approval process (a workflow composite; none for automatic approval) that
 * a request of a request model gets at request level, or at operation level for a scope
 * (organization, resource, role or application instance key), when the policy's rule holds for
 * the request; of the policies that apply, the one of lowest priority value wins
 * (ApprovalPolicyManager). Policies are kept through the platform's EclipseLink session
 * (APPROVAL_POLICY). Anyone logged in may read them; creating, changing and deleting them is for
 * system administrators.
 */
public class ApprovalPolicyServiceImpl implements ApprovalPolicyService {

    /**
     * A policy saved without criteria is stored with All.
     */
    private static final String RULE_CRITERIA_ALL = "All";
    private static final String RULE_CRITERIA_ANY = "Any";
    /**
     * Accepted like ApprovalConstants.ROLE_ENTITY as a recipient type for roles.
     */
    private static final String GROUP_RECIPIENT = "Group";

    /** Role names of the prefix; {1} narrows them to roles without a user membership rule. */
    private static final String ROLE_NAMES =
        "SELECT UGP_NAME FROM UGP WHERE UPPER(UGP_NAME) LIKE ? ESCAPE '\\' {1} ORDER BY UGP_NAME";
    /**
     * Put in for {1} by plain text replacement of this constant only; the prefix pattern is the
     * sole bind parameter.
     */
    private static final String STATIC_ROLES = "AND UGP_USER_MEMBERSHIP_RULE IS NULL";
    /**
     * A null status counts as not deleted; the explicit IS NULL is needed because <> alone is
     * never true for a null.
     */
    private static final String USER_LOGINS =
        "SELECT USR_LOGIN FROM USR WHERE UPPER(USR_LOGIN) LIKE ? ESCAPE '\\' AND (USR_STATUS IS NULL OR USR_STATUS <> 'Deleted') ORDER BY USR_LOGIN";

    public String createApprovalPolicy(ApprovalPolicy approvalPolicy) throws ApprovalPolicyServiceException {
        // Access is checked first, so a non-administrator is denied even for an invalid policy.
        checkAdministrator(ApprovalConstants.CREATE);
        // With a null key, any stored policy of the same name, ignoring case, is a conflict.
        check(approvalPolicy, null);
        // A fresh object is registered, not the caller's, so only the fields copy sets are stored;
        // the key is read from it after the commit.
        final ApprovalPolicy created = new ApprovalPolicy();
        copy(approvalPolicy, created);
        write(new OIMTransactionCallbackWithoutResult() {
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                UnitOfWork unit = Platform.getToplinkSession().acquireUnitOfWork();
                unit.registerNewObject(created);
                unit.commit();
            }
        }, "IAM-2050612", approvalPolicy.getPolicyName());
        // write throws on a failed commit, so a key is returned only for a stored policy.
        return String.valueOf(created.getId());
    }

    /**
     * Writes the given policy over the stored one of its key. The policy must carry the time the
     * stored one was last changed: a policy read before another change is stale.
     */
    public boolean modifyApprovalPolicy(ApprovalPolicy approvalPolicy) throws ApprovalPolicyServiceException,
                                                                              StaleDataException {
        checkAdministrator(ApprovalConstants.MODIFY);
        // A policy without a key is reported like one whose key is not stored.
        if (approvalPolicy == null || approvalPolicy.getId() == null) {
            throw notFound(null);
        }
        final Long key = approvalPolicy.getId();
        ApprovalPolicy stored = read(key);
        if (stored == null) {
            throw notFound(key);
        }
        // The caller's timestamp must equal the stored one exactly. copy stamps a new time on
        // every write, so modifying twice with the same object fails the second time as stale.
        if (approvalPolicy.getLastUpdatedTimestamp() == null ||
            !approvalPolicy.getLastUpdatedTimestamp().equals(stored.getLastUpdatedTimestamp())) {
            Serializable[] params = { key, approvalPolicy.getPolicyName() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050608", params);
            throw new StaleDataException(LRB.DEFAULT.getString("IAM-2050608", params));
        }
        // Checked after staleness; passing the key keeps the policy's own name from counting as
        // taken.
        check(approvalPolicy, key);
        final ApprovalPolicy changes = approvalPolicy;
        write(new OIMTransactionCallbackWithoutResult() {
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                UnitOfWork unit = Platform.getToplinkSession().acquireUnitOfWork();
                // The unit of work's clone is changed and committed; the caller's object is not
                // registered and keeps its old timestamp.
                ApprovalPolicy clone =
                    (ApprovalPolicy)unit.readObject(ApprovalPolicy.class, new ExpressionBuilder().get(ApprovalConstants.APPPOL_KEY).equal(key));
                copy(changes, clone);
                unit.commit();
            }
        }, "IAM-2050612", approvalPolicy.getPolicyName());
        return true;
    }

    /**
     * The policies the criteria's conditions (joined by its join operator) and scope condition
     * take, ordered by its sort columns (then by key) from its start index, at most its result
     * size of them when that is given; every policy without criteria.
     */
    public List<ApprovalPolicy> search(ApprovalPolicySearchCriteria searchCriteria)
        throws ApprovalPolicyServiceException {
        ExpressionBuilder builder = new ExpressionBuilder();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class, builder);
        try {
            if (searchCriteria != null) {
                RequestUtil util = RequestUtil.getInstance();
                SearchCriteria.Operator join = searchCriteria.getJoinOperator();
                Expression where = util.getToplinkExpr(searchCriteria.getConditionClause(), join, "approval policy search");
                Expression scope = util.getToplinkExpr(searchCriteria.getScopeBasedConditionClause(), join,
                                                       "approval policy search");
                where = where == null ? scope : where.and(scope);
                if (where != null) {
                    query.setSelectionCriteria(where);
                }
                for (String column : searchCriteria.getSortColumn()) {
                    query.addOrdering(searchCriteria.isAscendingOrder() ? builder.get(column).ascending() :
                                      builder.get(column).descending());
                }
                // A start index of 0 or below reads from the first row.
                if (searchCriteria.getStartIndex() > 0) {
                    query.setFirstResult(searchCriteria.getStartIndex());
                }
                if (searchCriteria.getResultSize() > 0) {
                    // EclipseLink counts max rows from the first row, not from the first result:
                    // start 20 and size 10 give 30, reading rows 20 to 29.
                    query.setMaxRows(searchCriteria.getStartIndex() + searchCriteria.getResultSize());
                }
            }
            // Key order comes last so rows with equal sort values keep a stable order from page to
            // page.
            query.addOrdering(builder.get(ApprovalConstants.APPPOL_KEY).ascending());
            return readAll(query);
        } catch (RequestServiceException e) {
            throw new ApprovalPolicyServiceException(e);
        } catch (RuntimeException e) {
            Serializable[] params = { e.getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050610", params);
            throw new ApprovalPolicyServiceException("IAM-2050610", LRB.DEFAULT.getString("IAM-2050610", params),
                                                     params, e);
        }
    }

    /**
     * Deletes the policies of the keys, all of them or (when one is not stored) none.
     */
    public boolean deleteApprovalPolicy(final List<Long> approvalPolicyKeys) throws ApprovalPolicyServiceException {
        checkAdministrator(ApprovalConstants.DELETE);
        // An empty key list is reported not found instead of doing nothing.
        if (approvalPolicyKeys == null || approvalPolicyKeys.isEmpty()) {
            throw notFound(null);
        }
        // Every key is checked before anything is deleted, so one missing key deletes none.
        for (Long key : approvalPolicyKeys) {
            if (key == null || read(key) == null) {
                throw notFound(key);
            }
        }
        write(new OIMTransactionCallbackWithoutResult() {
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                UnitOfWork unit = Platform.getToplinkSession().acquireUnitOfWork();
                for (Long key : approvalPolicyKeys) {
                    unit.deleteObject(unit.readObject(ApprovalPolicy.class,
                                                      new ExpressionBuilder().get(ApprovalConstants.APPPOL_KEY).equal(key)));
                }
                unit.commit();
            }
        }, "IAM-2050612", String.valueOf(approvalPolicyKeys));
        return true;
    }

    /**
     * The policies scoped to the object of the given key (an organization, resource, role or
     * application instance key), lowest priority value first; without a key, those of all scopes.
     */
    public List<ApprovalPolicy> getApprovalPolicies(String validationObjectKey) throws ApprovalPolicyServiceException {
        ExpressionBuilder builder = new ExpressionBuilder();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class, builder);
        // Without a key only policies whose scope is null are read.
        query.setSelectionCriteria(validationObjectKey == null || validationObjectKey.length() == 0 ?
                                   builder.get(ApprovalConstants.APPPOL_SCOPE).isNull() :
                                   builder.get(ApprovalConstants.APPPOL_SCOPE).equal(validationObjectKey));
        // Lowest priority value first, so a first-match evaluation prefers it; equal priorities
        // fall back to key order.
        query.addOrdering(builder.get(ApprovalConstants.APPPOL_PRIORITY).ascending());
        query.addOrdering(builder.get(ApprovalConstants.APPPOL_KEY).ascending());
        return readAll(query);
    }

    /**
     * The policy of the key given as text.
     */
    public ApprovalPolicy getApprovalPolicy(String validationObjectKey) throws ApprovalPolicyServiceException {
        ApprovalPolicy policy = null;
        try {
            // The key is trimmed text; null or a non-number is reported as not found, like a key
            // not stored.
            policy = validationObjectKey == null ? null : read(Long.valueOf(validationObjectKey.trim()));
        } catch (NumberFormatException e) {
            policy = null;
        }
        if (policy == null) {
            throw notFound(validationObjectKey);
        }
        return policy;
    }

    /**
     * The names of the request data sets of the policy's request model: its common data set and
     * the one of its operation (for a generic model, of the entity type the policy's scope type
     * names).
     */
    public List<String> getDatasetNames(String approvalPolicyKey) throws ApprovalPolicyServiceException {
        ApprovalPolicy policy = getApprovalPolicy(approvalPolicyKey);
        List<String> names = new ArrayList<String>();
        try {
            RequestRepository repository = RequestRepository.getInstance();
            RequestModel model = policy.getModelName() == null ? null : repository.getRequestModel(policy.getModelName());
            if (model == null) {
                throw noModel(policy);
            }
            // For a generic model the scope type picks the entity type; with no known scope type
            // only the first name is looked up, with a null entity type.
            String entityType = model.isGenericEntity() ? scopeEntity(policy.getScopeType()) : model.getEntityType();
            addName(names, repository.getRequestDataSetName(model.getName(), entityType, true));
            // addName drops null, empty and repeated names, so two equal names appear once.
            if (!model.isGenericEntity() || entityType != null) {
                addName(names, repository.getRequestDataSetName(model.getName(), entityType, false));
            }
        } catch (RequestServiceException e) {
            throw new ApprovalPolicyServiceException(e);
        }
        return names;
    }

    /**
     * Carries the outcome recorded for the approval process instance (approved, rejected or
     * approval failure) over to its request, while the request still waits for that approval: the
     * request's stage becomes the approved or rejected stage of the approval's level, or failed.
     * An approved request is carried out; a child request's parent takes its stage from its
     * children. An approval without outcome yet leaves the request as it is.
     */
    public void updateApprovalResult(String processInstanceKey, String requestID) throws Exception {
        RequestRepository repository = RequestRepository.getInstance();
        ApprovalData approval = processInstanceKey == null ? null :
                                ApprovalRepository.getInstance().getApprovalData(processInstanceKey);
        Request request = repository.getRequest(requestID);
        long reqKey = request.getRequestKey().longValue();
        // The approval must exist, be linked to a request and belong to this one; otherwise the
        // call fails.
        if (approval == null || approval.getRequest() == null || approval.getRequestKey() != reqKey) {
            Serializable[] params = { processInstanceKey, requestID };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050609", params);
            throw new ApprovalPolicyServiceException("IAM-2050609", LRB.DEFAULT.getString("IAM-2050609", params),
                                                     params);
        }
        // Any stage other than REQUEST_APPROVAL counts as operation level.
        boolean requestLevel = ApprovalPolicy.REQUEST_APPROVAL.equals(approval.getStage());
        String waiting = requestLevel ? RequestStage.STAGE_OBTAIN_REQ_APPROVAL : RequestStage.STAGE_OBTAIN_OP_APPROVAL;
        String stage = repository.getRequestStageNameFromKey(request.getRequestStage());
        // A request no longer in the waiting stage is left alone, so a repeated call for one
        // approval changes the request once.
        if (!waiting.equals(stage)) {
            RequestLogger.LOGGER.log(Level.FINE, "IAM-2050613", new Object[] { processInstanceKey, requestID, stage });
            return;
        }
        String next;
        if (RequestConstants.APPROVED.equals(approval.getStatus())) {
            next = requestLevel ? RequestStage.STAGE_REQ_APPROVAL_APPROVED : RequestStage.STAGE_OP_APPROVAL_APPROVED;
        } else if (RequestConstants.REJECTED.equals(approval.getStatus())) {
            next = requestLevel ? RequestStage.STAGE_REQ_APPROVAL_REJECTED : RequestStage.STAGE_OP_APPROVAL_REJECTED;
        } else if (RequestConstants.INVALID_OUTCOME.equals(approval.getStatus())) {
            // An invalid outcome fails the request and records the instance key as its error.
            next = RequestStage.STAGE_FAILED;
            repository.updateRequestWithError(String.valueOf(reqKey), processInstanceKey);
        } else {
            // Any other status, such as Pending, changes nothing.
            return;
        }
        RequestEngine.updateRequestStageAndStatus(reqKey, next);
        StatusChange change = new StatusChange();
        change.setOldStage(stage);
        change.setOldStatus(stage);
        change.setNewStage(next);
        change.setNewStatus(next);
        RequestHistoryType history = new RequestHistoryType();
        history.setStatusChange(change);
        // Written after the stage update under the logged-in user's key, which is null for
        // server-side callers.
        repository.storeRequestHistory(reqKey, loginUserKey(), history, RequestHistory.STATUS_MODIFICATION_TYPE);
        RequestServiceImpl requests = new RequestServiceImpl();
        // Only an approved request is carried out; rejected and failed ones get an end date of
        // now.
        if (RequestConstants.APPROVED.equals(approval.getStatus())) {
            requests.carryOut(reqKey, repository.getRequestModel(request.getRequestModelName()), next);
        } else {
            repository.updateRequestEndDate(reqKey, new Date());
        }
        // Runs after the child's stage is stored, so the parent's stage reflects it.
        if (request.getParentRequest() != null) {
            requests.updateParentStage(request.getParentRequest().getRequestKey().longValue());
        }
    }

    /**
     * The names that an approval rule may name as approvers of the recipient type: role names
     * ("Role" or "Group"; with searchStatic only roles whose members are assigned, not given by
     * a membership rule) or user logins ("User"), beginning with the prefix (ignoring case).
     */
    public List<String> getApprovalRuleEntity(String recipientType, String rolePrefix, boolean searchStatic)
        throws ApprovalPolicyServiceException {
        // Upper-cased, backslash escaped first so the escapes added after it are not doubled, then
        // % and _ escaped and % appended: prefix a_b gives A\_B%, names beginning with a_b in any
        // case. A null prefix gives %, every name.
        String pattern = (rolePrefix == null ? "" : rolePrefix.toUpperCase().replace("\\", "\\\\").replace("%", "\\%")
                          .replace("_", "\\_")) + "%";
        String sql;
        if (ApprovalConstants.ROLE_ENTITY.equalsIgnoreCase(recipientType) || GROUP_RECIPIENT.equalsIgnoreCase(recipientType)) {
            sql = ROLE_NAMES.replace("{1}", searchStatic ? STATIC_ROLES : "");
        } else if (ApprovalConstants.USER_ENTITY.equalsIgnoreCase(recipientType)) {
            sql = USER_LOGINS;
        } else {
            Serializable[] params = { recipientType };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050611", params);
            throw new ApprovalPolicyServiceException("IAM-2050611", LRB.DEFAULT.getString("IAM-2050611", params),
                                                     params);
        }
        return new JdbcTemplate(Platform.getOperationalDS()).queryForList(sql, String.class, pattern);
    }

    /**
     * A policy needs a name (unused by other policies), a policy level, a request model that
     * exists, a known scope type if any, and a rule and priority that ApprovalPolicyManager finds
     * sound.
     */
    private void check(ApprovalPolicy policy, Long key) throws ApprovalPolicyServiceException {
        if (policy == null) {
            throw invalid("IAM-2050601", null);
        }
        String name = policy.getPolicyName();
        // Blank names and names in which RequestUtil finds special characters are refused.
        if (name == null || name.trim().length() == 0 || RequestUtil.getInstance().hasSpecialCharacters(name)) {
            throw invalid("IAM-2050601", name);
        }
        ExpressionBuilder builder = new ExpressionBuilder();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class, builder);
        // Uniqueness ignores case and surrounding spaces; copy stores names trimmed.
        query.setSelectionCriteria(builder.get(ApprovalConstants.APPPOL_NAME).equalsIgnoreCase(name.trim()));
        for (ApprovalPolicy other : readAll(query)) {
            // On create the key is null, so every match conflicts; on modify only another policy's
            // match does.
            if (!other.getId().equals(key)) {
                throw invalid("IAM-2050602", name);
            }
        }
        if (!ApprovalPolicy.REQUEST_APPROVAL.equals(policy.getPolicyLevel()) &&
            !ApprovalPolicy.OPERATION_APPROVAL.equals(policy.getPolicyLevel())) {
            throw invalid("IAM-2050603", name, policy.getPolicyLevel());
        }
        try {
            if (policy.getModelName() == null ||
                RequestRepository.getInstance().getRequestModel(policy.getModelName()) == null) {
                throw noModel(policy);
            }
        } catch (RequestServiceException e) {
            throw new ApprovalPolicyServiceException(e);
        }
        // A null scope type is allowed; any other must be one scopeEntity knows.
        if (policy.getScopeType() != null && scopeEntity(policy.getScopeType()) == null) {
            throw invalid("IAM-2050605", name, policy.getScopeType());
        }
        HashMap<String, Serializable> params = new HashMap<String, Serializable>();
        // Checked through the same parameter map as the orchestration check, so both paths apply
        // one set of rules.
        params.put(ApprovalConstants.APPPOL_PRIORITY, policy.getPriority());
        params.put(ApprovalConstants.APPPOL_RULE, policy.getApprovalRules());
        String criteria = policy.getRuleCriteria();
        // Criteria may be null (stored as All), All or Any, ignoring case.
        if ((criteria != null && !RULE_CRITERIA_ALL.equalsIgnoreCase(criteria) &&
             !RULE_CRITERIA_ANY.equalsIgnoreCase(criteria)) || !ApprovalPolicyManager.getInstance().isValid(params)) {
            throw invalid("IAM-2050606", name);
        }
    }

    /**
     * Copies the stored fields of the policy onto the target, stamped with the time of the change.
     */
    private static void copy(ApprovalPolicy from, ApprovalPolicy to) {
        // The name is non-null here because both callers run check first; it is stored trimmed.
        to.setPolicyName(from.getPolicyName().trim());
        to.setDescription(from.getDescription());
        to.setModelName(from.getModelName());
        to.setPolicyLevel(from.getPolicyLevel());
        to.setScopeType(from.getScopeType());
        to.setApprovalScope(from.getApprovalScope());
        to.setScopeName(from.getScopeName());
        to.setApprovalProcess(from.getApprovalProcess());
        to.setPriority(from.getPriority());
        to.setRuleName(from.getRuleName());
        to.setRuleCriteria(from.getRuleCriteria() == null ? RULE_CRITERIA_ALL : from.getRuleCriteria());
        to.setApprovalRules(from.getApprovalRules());
        // This new stamp on every write is what makes an older copy stale in modifyApprovalPolicy.
        to.setLastUpdatedTimestamp(new Timestamp(System.currentTimeMillis()));
    }

    /**
     * The entity type that an operation-level scope type stands for; null for an unknown one.
     */
    private static String scopeEntity(Long scopeType) {
        if (ApprovalPolicy.ORGANIZATION_SCOPETYPE.equals(scopeType)) {
            return ApprovalConstants.ORG_ENTITY;
        } else if (ApprovalPolicy.RESOURCE_SCOPETYPE.equals(scopeType)) {
            return ApprovalConstants.RESOURCE_ENTITY;
        } else if (ApprovalPolicy.ROLE_SCOPETYPE.equals(scopeType)) {
            return ApprovalConstants.ROLE_ENTITY;
        } else if (ApprovalPolicy.APP_INSTANCE_SCOPETYPE.equals(scopeType)) {
            return ApprovalConstants.APP_INSTANCE_ENTITY;
        }
        return null;
    }

    private static void addName(List<String> names, String name) {
        if (name != null && name.length() > 0 && !names.contains(name)) {
            names.add(name);
        }
    }

    /**
     * The stored policy of the key, read apart from the session's cache (callers may change it).
     */
    private static ApprovalPolicy read(Long key) {
        ExpressionBuilder builder = new ExpressionBuilder();
        ReadAllQuery query = new ReadAllQuery(ApprovalPolicy.class, builder);
        query.setSelectionCriteria(builder.get(ApprovalConstants.APPPOL_KEY).equal(key));
        List<ApprovalPolicy> found = readAll(query);
        // The first row is taken; no row gives null.
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<ApprovalPolicy> readAll(ReadAllQuery query) {
        // Read objects are kept out of the session cache, and the result is a new ArrayList the
        // caller may change.
        query.dontMaintainCache();
        return new ArrayList<ApprovalPolicy>((List<ApprovalPolicy>)Platform.getToplinkSession().executeQuery(query));
    }

    /**
     * Runs the change in a transaction; a failure is rolled back and raised under the key.
     */
    private static void write(OIMTransactionCallbackWithoutResult change, String errorKey, String name)
        throws ApprovalPolicyServiceException {
        // A failure comes back in the result instead of being thrown; it is logged with the name
        // and raised with the failure as cause.
        OIMTransactionResult result = Platform.getOIMTransactionManager().oimExecute(change);
        if (result.getException() != null) {
            Serializable[] params = { name, result.getException().getMessage() };
            RequestLogger.LOGGER.log(Level.SEVERE, errorKey, params);
            throw new ApprovalPolicyServiceException(errorKey, LRB.DEFAULT.getString(errorKey, params), params,
                                                     result.getException());
        }
    }

    /**
     * Only system administrators change approval policies; server-side callers without a logged-in
     * user may too.
     */
    private static void checkAdministrator(String operation) throws ApprovalPolicyAccessDeniedException {
        String userKey = loginUserKey();
        // No logged-in user means no authorization check.
        boolean allowed = userKey == null;
        if (!allowed) {
            try {
                allowed = AuthorizationServiceUtil.subjectHasSysAdminRole(userKey);
            } catch (Exception e) {
                // An error from the role check is logged at FINE and counts as denied.
                RequestLogger.LOGGER.log(Level.FINE, e.getMessage(), e);
            }
        }
        if (!allowed) {
            Serializable[] params = { userKey, operation, ApprovalConstants.APPROVAL_POLICY };
            RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2050600", params);
            throw new ApprovalPolicyAccessDeniedException("IAM-2050600", LRB.DEFAULT.getString("IAM-2050600", params),
                                                          params);
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers write throw invalid(...) and the
     * compiler sees the throw.
     */
    private static ApprovalPolicyServiceException invalid(String key, Serializable... params) {
        RequestLogger.LOGGER.log(Level.SEVERE, key, params);
        return new ApprovalPolicyServiceException(key, LRB.DEFAULT.getString(key, params), params);
    }

    private static ApprovalPolicyServiceException noModel(ApprovalPolicy policy) {
        return invalid("IAM-2050604", policy.getPolicyName(), policy.getModelName());
    }

    private static ApprovalPolicyServiceException notFound(Object key) {
        // A null key is logged as the text null.
        return invalid("IAM-2050607", String.valueOf(key));
    }

    private static String loginUserKey() {
        return (String)ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
    }
}
