package oracle.iam.accesspolicy.impl;

import com.selmedor.xl.ejb.beansimpl.tcUserOperationsBean;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.accesspolicy.api.AccessPolicyService;
import oracle.iam.accesspolicy.api.AccessPolicyServiceInternal;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationException;
import oracle.iam.accesspolicy.exception.AccessPolicyEvaluationUnauthorizedException;
import oracle.iam.accesspolicy.exception.AccessPolicyServiceException;
import oracle.iam.accesspolicy.exception.NoSuchPolicyException;
import oracle.iam.accesspolicy.exception.UserNotActiveException;
import oracle.iam.accesspolicy.exception.UserPolicyEvalLifecycleMgmtException;
import oracle.iam.accesspolicy.resources.LRB;
import oracle.iam.accesspolicy.utils.Constants;
import oracle.iam.accesspolicy.vo.TargetIdentifier;
import oracle.iam.identity.exception.NoSuchOrganizationException;
import oracle.iam.identity.exception.NoSuchRoleException;
import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.util.AuthorizationServiceUtil;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareArrayList;
import oracle.iam.platform.context.ContextAwareHashMap;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.request.api.RequestService;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestStage;

/**
 * Access policy evaluation on the policy tables of the legacy access policy operations: policies
 * (POL, applied in the order of POL_PRIORITY, 1 first), the objects they give or deny (POP), the
 * roles (POG) and users (POU) they apply to. A user's policies are those of the roles the user
 * holds (USG), directly or through a child role (GPG: GPG_UGP_KEY is a member of UGP_KEY), and
 * those naming the user. Evaluating asks, by an access policy provisioning request, for every
 * object a policy gives and the user does not hold (ProvisionAccountActionHandler provisions it
 * with the policy's data); an object denied (POP_DENIAL "1") by any of the user's policies is not
 * given. An account a policy gave (OIU_POLICY_BASED "1", with the policy in POL_KEY and its
 * POP_REVOKE_OBJECT in OIU_POLICY_REVOKE) whose object no policy gives any more is revoked ("1"),
 * disabled ("2") or left to the user. The evaluation state is kept on the user:
 * Constants.USER_POLICY_EVAL_REQUIRED ("1": an evaluation is needed) and
 * Constants.USER_POLICY_EVAL_IN_PROGRESS ("1": one runs now).
 * User, role, organization and policy ids are their keys.
 */
public class AccessPolicyServiceImpl implements AccessPolicyService, AccessPolicyServiceInternal {

    private static final String CLASS_NAME = AccessPolicyServiceImpl.class.getName();

    static final String NO_SUCH_USER = "IAM-4030101";
    static final String USER_NOT_ACTIVE = "IAM-4030102";
    static final String UNAUTHORIZED = "IAM-4030103";
    static final String NO_SUCH_ROLE = "IAM-4030104";
    static final String NO_SUCH_ORGANIZATION = "IAM-4030105";
    static final String NO_SUCH_POLICY = "IAM-4030106";
    static final String STATE_FAILED = "IAM-4030107";
    static final String EVALUATION_FAILED = "IAM-4030108";
    static final String SERVICE_FAILED = "IAM-4030109";
    static final String REQUEST_FAILED = "IAM-4030113";

    /**
     * Flag values of the USR evaluation columns and OIU_POLICY_BASED. A null flag counts as not
     * set.
     */
    private static final String SET = "1";
    private static final String CLEAR = "0";
    /**
     * OST status names, compared exactly. Revoked accounts are left out of the evaluation.
     */
    private static final String REVOKED = "Revoked";
    private static final String DISABLED = "Disabled";

    /**
     * These are column names joined into the SQL text, not bound values.
     */
    private static final String EVAL_NEEDED = Constants.USER_POLICY_EVAL_REQUIRED;
    private static final String EVAL_RUNNING = Constants.USER_POLICY_EVAL_IN_PROGRESS;

    /** The user's accounts that are not revoked: OIU key, object, status, policy mark, action. */
    private static final String HELD_ACCOUNTS = "select oiu.oiu_key, obi.obj_key, ost.ost_status, oiu.oiu_policy_based,"
            + " oiu.oiu_policy_revoke, oiu.pol_key from oiu oiu join obi obi on obi.obi_key = oiu.obi_key"
            + " left outer join ost ost on ost.ost_key = oiu.ost_key where oiu.usr_key = ?"
            + " and nvl(ost.ost_status, '-') <> ? order by oiu.oiu_key";

    // ------------------------------------------------------------------ evaluation

    /**
     * As evaluatePoliciesForUser; a user who is not active fails the evaluation.
     */
    public void evalutePoliciesForUser(String userId) throws NoSuchUserException,
            AccessPolicyEvaluationUnauthorizedException, AccessPolicyServiceException, AccessPolicyEvaluationException {
        try {
            // Only UserNotActiveException is turned into an evaluation failure; every other
            // exception passes through unchanged.
            evaluatePoliciesForUser(userId);
        } catch (UserNotActiveException e) {
            throw new AccessPolicyEvaluationException(e.getMessage(), e);
        }
    }

    /**
     * Evaluates the user's policies now and clears the need for it. The caller must be the system
     * administrator, the user, or the server itself. When an evaluation for the user runs already,
     * the user is only marked as needing one; when this one fails, the user stays marked.
     */
    public void evaluatePoliciesForUser(String userId) throws NoSuchUserException, UserNotActiveException,
            AccessPolicyEvaluationUnauthorizedException, AccessPolicyServiceException, AccessPolicyEvaluationException {
        // An id that is not a number fails as no such user before the caller is checked.
        long userKey = userKey(userId);
        checkCaller(userId);
        String status;
        try {
            List<Object[]> rows = query("select usr_status from usr where usr_key = ?", userKey);
            if (rows.isEmpty()) {
                throw noSuchUser(userId);
            }
            status = (String) rows.get(0)[0];
        } catch (SQLException e) {
            throw new AccessPolicyServiceException(message(SERVICE_FAILED, userId, e.getMessage()), e);
        }
        // The comparison ignores case. A null status fails as not active.
        if (!UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId().equalsIgnoreCase(status)) {
            throw new UserNotActiveException(message(USER_NOT_ACTIVE, userId, status));
        }
        try {
            // Taking the running mark and clearing the need in one statement lets one evaluation
            // run per user; a user marked again while it runs stays marked.
            if (update("update usr set " + EVAL_RUNNING + " = ?, " + EVAL_NEEDED + " = ? where usr_key = ? and nvl("
                    + EVAL_RUNNING + ", ?) <> ?", SET, CLEAR, userKey, CLEAR, SET) == 0) {
                // Another evaluation holds the running mark, so the need is set again for it to be
                // picked up later, and this call does nothing more.
                update("update usr set " + EVAL_NEEDED + " = ? where usr_key = ?", SET, userKey);
                __.LOGGER.logp(Level.FINE, CLASS_NAME, "evaluatePoliciesForUser", "IAM-4030110", userId);
                return;
            }
        } catch (SQLException e) {
            throw new AccessPolicyServiceException(message(SERVICE_FAILED, userId, e.getMessage()), e);
        }
        // done tells the finally block whether apply succeeded, without catching the exception,
        // which still propagates.
        boolean done = false;
        try {
            apply(userKey);
            done = true;
        } finally {
            try {
                if (done) {
                    update("update usr set " + EVAL_RUNNING + " = ? where usr_key = ?", CLEAR, userKey);
                } else {
                    // On failure the running mark is dropped and the need set again, so a later
                    // call retries.
                    update("update usr set " + EVAL_RUNNING + " = ?, " + EVAL_NEEDED + " = ? where usr_key = ?", CLEAR, SET,
                            userKey);
                }
            } catch (SQLException e) {
                // A failed reset is only logged, so it does not replace apply's exception.
                __.LOGGER.logp(Level.WARNING, CLASS_NAME, "evaluatePoliciesForUser", e.getMessage(), e);
            }
        }
    }

    /**
     * Gives the objects the user's policies allow and applies the policies' action to the accounts
     * they gave that no policy allows now.
     */
    private void apply(long userKey) throws AccessPolicyEvaluationException {
        tcUserOperationsBean accounts = new tcUserOperationsBean();
        try {
            // object key -> {policy key, action when it no longer applies}, from the first policy
            // by priority that gives it
            Map<Long, String[]> allowed = new LinkedHashMap<Long, String[]>();
            Set<Long> denied = new HashSet<Long>();
            Set<Long> policies = policiesOf(userKey);
            // An empty set is skipped, because "in ()" would be invalid SQL.
            if (!policies.isEmpty()) {
                // A policy without a priority sorts as 0, ahead of priority 1, and ties go by key.
                // The first row that gives an object is therefore the policy that owns it.
                for (Object[] row : query("select pol.pol_key, pop.obj_key, pop.pop_revoke_object, pop.pop_denial"
                        + " from pol pol join pop pop on pop.pol_key = pol.pol_key where pol.pol_key in ("
                        + marks(policies.size()) + ") order by nvl(pol.pol_priority, 0), pol.pol_key", policies.toArray())) {
                    Long objKey = number(row[1]);
                    // A denial is collected from any policy, whatever its priority.
                    if (SET.equals(row[3])) {
                        denied.add(objKey);
                    } else if (!allowed.containsKey(objKey)) {
                        // A null revoke action is kept as "0", which matches no action, so the
                        // account is left to the user.
                        allowed.put(objKey, new String[] {String.valueOf(row[0]), row[2] == null ? CLEAR : (String) row[2]});
                    }
                }
            }
            // A denial by any of the user's policies overrides every policy that gives the object.
            allowed.keySet().removeAll(denied);

            Set<Long> held = new HashSet<Long>();
            // Accounts with no OST status count as held, because the status compares as "-".
            for (Object[] account : query(HELD_ACCOUNTS, userKey, REVOKED)) {
                long oiuKey = number(account[0]).longValue();
                Long objKey = number(account[1]);
                boolean byPolicy = SET.equals(account[3]);
                String[] policy = allowed.get(objKey);
                // The object is still given, so no new request is made for it. An account from a
                // policy is tied to the policy that gives it now.
                if (policy != null) {
                    held.add(objKey);
                    if (byPolicy) {
                        // The account is enabled again only when its own action had disabled it,
                        // meaning it is Disabled and its action is DISABLE.
                        if (DISABLED.equals(account[2]) && Constants.DISABLE.equals(account[4])) {
                            accounts.enableAppForUser(userKey, oiuKey);
                        }
                        mark(oiuKey, SET, policy);
                    }
                } else if (byPolicy) {
                    String action = (String) account[4];
                    if (Constants.REVOKE.equals(action)) {
                        accounts.revokeObject(userKey, oiuKey);
                    } else if (Constants.DISABLE.equals(action)) {
                        // An account that is already disabled is left as it is.
                        if (!DISABLED.equals(account[2])) {
                            accounts.disableAppForUser(userKey, oiuKey);
                        }
                    } else {
                        // no action asked for: the account stays, as the user's own
                        mark(oiuKey, CLEAR, new String[] {null, null});
                    }
                }
            }
            // Each object is requested on its own. A failed request stops the loop, and the
            // requests already submitted stay.
            for (Map.Entry<Long, String[]> give : allowed.entrySet()) {
                if (!held.contains(give.getKey())) {
                    provisionByRequest(userKey, give.getKey().longValue(), give.getValue());
                }
            }
        } catch (Exception e) {
            __.LOGGER.logp(Level.WARNING, CLASS_NAME, "apply", e.getMessage(), e);
            throw new AccessPolicyEvaluationException(message(EVALUATION_FAILED, String.valueOf(userKey), e.getMessage()), e);
        }
    }

    /**
     * Asks for the object for the user by a request of the access policy provisioning model (a
     * target entity Resource, operation ACCESS_POLICY_BASED_PROVISION), whose orchestration
     * ProvisionAccountPlugin makes from the policy data kept in the context for the object
     * (Constants.ACCESS_POLICY_DATA: the policy, its action when it no longer applies, and "1":
     * provisioned with a request); the orchestration runs on its own. A request that fails at once
     * fails the evaluation.
     */
    private static void provisionByRequest(long userKey, long objKey, String[] policy) throws Exception {
        RequestBeneficiaryEntity entity = new RequestBeneficiaryEntity();
        entity.setEntityType(Constants.ACCOUNT_ENTITY);
        entity.setEntityKey(String.valueOf(objKey));
        entity.setOperation(Constants.ACCOUNT_OPER_PROVISION);
        Beneficiary beneficiary = new Beneficiary(Beneficiary.USER_BENEFICIARY, String.valueOf(userKey));
        beneficiary.setTargetEntities(new ArrayList<RequestBeneficiaryEntity>(Collections.singletonList(entity)));
        RequestData data = new RequestData();
        data.setBeneficiaries(new ArrayList<Beneficiary>(Collections.singletonList(beneficiary)));
        ArrayList<ContextAware> details = new ArrayList<ContextAware>();
        details.add(new ContextAwareString(policy[0]));
        details.add(new ContextAwareString(policy[1]));
        details.add(new ContextAwareString(SET));
        HashMap<String, ContextAware> policyData = new HashMap<String, ContextAware>();
        // The policy data is keyed by the object's TargetIdentifier: the policy key, the action,
        // and "1" for provisioned with a request.
        policyData.put(new TargetIdentifier(String.valueOf(objKey)).toString(), new ContextAwareArrayList(details));
        RequestService requests = Platform.getService(RequestService.class);
        String requestId;
        // The policy context must hold the data while the request is submitted. It is popped in
        // finally so the data never stays on the caller's context.
        ContextManager.pushContext(null, ContextManager.ContextTypes.POLICY, null);
        try {
            ContextManager.setValue(Constants.ACCESS_POLICY_DATA, new ContextAwareHashMap(policyData), true);
            requestId = requests.submitRequest(data);
        } finally {
            ContextManager.popContext();
        }
        // Only a request that has already failed when it returns fails the evaluation; a later
        // failure is left to the orchestration.
        if (RequestStage.STAGE_FAILED.equals(requests.getBasicRequestData(requestId).getRequestStatus())) {
            throw new AccessPolicyEvaluationException(message(REQUEST_FAILED, requestId,
                    requests.getRequestError(requestId).getErrorMessage()));
        }
    }

    /**
     * A null policy key clears POL_KEY. With CLEAR and two nulls, this detaches the account from
     * any policy.
     */
    static void mark(long oiuKey, String byPolicy, String[] policy) throws SQLException {
        update("update oiu set oiu_policy_based = ?, pol_key = ?, oiu_policy_revoke = ? where oiu_key = ?", byPolicy,
                policy[0] == null ? null : Long.valueOf(policy[0]), policy[1], oiuKey);
    }

    /** The policies naming the user and those of the user's roles with their parents. */
    private static Set<Long> policiesOf(long userKey) throws SQLException {
        Set<Long> policies = new LinkedHashSet<Long>();
        for (Object[] row : query("select pol_key from pou where usr_key = ?", userKey)) {
            policies.add(number(row[0]));
        }
        Set<Long> roles = new LinkedHashSet<Long>();
        for (Object[] row : query("select ugp_key from usg where usr_key = ?", userKey)) {
            roles.add(number(row[0]));
        }
        // The step goes from a member role to the role containing it, so the policies of parent
        // roles are included.
        for (Long role : related(roles, "select ugp_key from gpg where gpg_ugp_key = ?")) {
            for (Object[] row : query("select pol_key from pog where ugp_key = ?", role)) {
                policies.add(number(row[0]));
            }
        }
        return policies;
    }

    /**
     * The roles with those the step query (one role key bound) reaches from them, however far.
     */
    private static Set<Long> related(Collection<Long> roles, String step) throws SQLException {
        // The set stops cycles in role nesting, and each role is queried only once, with one query
        // per role.
        Set<Long> all = new LinkedHashSet<Long>(roles);
        Deque<Long> open = new ArrayDeque<Long>(roles);
        while (!open.isEmpty()) {
            for (Object[] row : query(step, open.pop())) {
                Long next = number(row[0]);
                if (all.add(next)) {
                    open.push(next);
                }
            }
        }
        return all;
    }

    /**
     * Passes for a call inside the server (no user), the user's own and the system
     * administrator's.
     */
    private static void checkCaller(String userId) throws AccessPolicyEvaluationUnauthorizedException {
        String caller = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
        // A null caller means no user in the context, as for a call inside the server.
        if (caller == null || caller.equals(userId) || AuthorizationServiceUtil.subjectHasSysAdminRole(caller)) {
            return;
        }
        throw new AccessPolicyEvaluationUnauthorizedException(message(UNAUTHORIZED, caller, userId));
    }

    // ------------------------------------------------------------------ evaluation state

    public void setPolicyEvaluationRequiredForUser(String userId)
            throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
        long userKey = userKey(userId);
        try {
            // No row updated means no user has that key.
            if (update("update usr set " + EVAL_NEEDED + " = ? where usr_key = ?", SET, userKey) == 0) {
                throw noSuchUser(userId);
            }
        } catch (SQLException e) {
            throw stateFailed(userId, e);
        }
    }

    /** The members, direct and through child roles, who are not deleted. */
    public void setPolicyEvaluationRequiredForRoleMembers(String roleId)
            throws NoSuchRoleException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
        try {
            Long roleKey = key(roleId);
            if (roleKey == null || query("select ugp_key from ugp where ugp_key = ?", roleKey).isEmpty()) {
                throw new NoSuchRoleException(message(NO_SUCH_ROLE, roleId));
            }
            // Members of child roles are marked too, because they hold this role's policies.
            markRoleMembers(new LinkedHashSet<Long>(Collections.singleton(roleKey)));
        } catch (SQLException e) {
            throw stateFailed(roleId, e);
        }
    }

    /** The users of the organization who are not deleted. */
    public void setPolicyEvaluationRequiredForOrganizationMembers(String organizationId)
            throws NoSuchOrganizationException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
        try {
            Long orgKey = key(organizationId);
            if (orgKey == null || query("select act_key from act where act_key = ?", orgKey).isEmpty()) {
                throw new NoSuchOrganizationException(message(NO_SUCH_ORGANIZATION, organizationId));
            }
            // Users with a null status are marked too, because only the deleted status is skipped.
            update("update usr set " + EVAL_NEEDED + " = ? where act_key = ? and nvl(usr_status, '-') <> ?", SET, orgKey,
                    UserManagerConstants.AttributeValues.USER_STATUS_DELETED.getId());
        } catch (SQLException e) {
            throw stateFailed(organizationId, e);
        }
    }

    /** The users the policy names and the members of its roles, who are not deleted. */
    public void setPolicyEvaluationRequiredForPolicyMembers(String policyId)
            throws NoSuchPolicyException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
        try {
            Long polKey = key(policyId);
            if (polKey == null || query("select pol_key from pol where pol_key = ?", polKey).isEmpty()) {
                throw new NoSuchPolicyException(message(NO_SUCH_POLICY, policyId));
            }
            update("update usr set " + EVAL_NEEDED + " = ? where usr_key in (select usr_key from pou where pol_key = ?)"
                    + " and nvl(usr_status, '-') <> ?", SET, polKey,
                    UserManagerConstants.AttributeValues.USER_STATUS_DELETED.getId());
            Set<Long> roles = new LinkedHashSet<Long>();
            for (Object[] row : query("select ugp_key from pog where pol_key = ?", polKey)) {
                roles.add(number(row[0]));
            }
            markRoleMembers(roles);
        } catch (SQLException e) {
            throw stateFailed(policyId, e);
        }
    }

    private static void markRoleMembers(Set<Long> roles) throws SQLException {
        // The step goes from a role to its member roles, down to every child role, with one update
        // per role.
        for (Long role : related(roles, "select gpg_ugp_key from gpg where ugp_key = ?")) {
            update("update usr set " + EVAL_NEEDED + " = ? where usr_key in (select usr_key from usg where ugp_key = ?)"
                    + " and nvl(usr_status, '-') <> ?", SET, role,
                    UserManagerConstants.AttributeValues.USER_STATUS_DELETED.getId());
        }
    }

    public boolean isPolicyEvaluationPending(String userId)
            throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
        // A null state reads as false.
        return SET.equals(state(userId, EVAL_NEEDED));
    }

    public boolean isPolicyEvaluationInProgress(String userId)
            throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException, AccessPolicyServiceException {
        return SET.equals(state(userId, EVAL_RUNNING));
    }

    private static String state(String userId, String column) throws NoSuchUserException, UserPolicyEvalLifecycleMgmtException {
        long userKey = userKey(userId);
        try {
            List<Object[]> rows = query("select " + column + " from usr where usr_key = ?", userKey);
            if (rows.isEmpty()) {
                throw noSuchUser(userId);
            }
            return (String) rows.get(0)[0];
        } catch (SQLException e) {
            throw stateFailed(userId, e);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static long userKey(String userId) throws NoSuchUserException {
        Long key = key(userId);
        if (key == null) {
            throw noSuchUser(userId);
        }
        return key.longValue();
    }

    /** The key in the id, or null when it is none. */
    private static Long key(String id) {
        try {
            // The id is trimmed first, so " 12 " gives 12; any other non-number gives null.
            return id == null ? null : Long.valueOf(id.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long number(Object value) {
        // JDBC may return keys as any Number, such as BigDecimal; a non-number fails the cast.
        return Long.valueOf(((Number) value).longValue());
    }

    /**
     * For example, 3 gives "?, ?, ?". Callers never pass 0.
     */
    private static String marks(int count) {
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < count; i++) {
            marks.append(i == 0 ? "?" : ", ?");
        }
        return marks.toString();
    }

    private static NoSuchUserException noSuchUser(String userId) {
        return new NoSuchUserException(message(NO_SUCH_USER, userId), NO_SUCH_USER);
    }

    private static UserPolicyEvalLifecycleMgmtException stateFailed(String id, Exception e) {
        Serializable[] args = {id, e.getMessage()};
        return new UserPolicyEvalLifecycleMgmtException(STATE_FAILED, LRB.DEFAULT.getString(STATE_FAILED, args), args, e);
    }

    private static String message(String key, Object... args) {
        return LRB.DEFAULT.getString(key, args);
    }

    /**
     * Every call takes its own connection and closes it before returning, so the rows are fully
     * read first.
     */
    private static List<Object[]> query(String sql, Object... params) throws SQLException {
        try (Connection conn = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = prepare(conn, sql, params);
             ResultSet rs = stmt.executeQuery()) {
            int count = rs.getMetaData().getColumnCount();
            List<Object[]> rows = new ArrayList<Object[]>();
            while (rs.next()) {
                Object[] row = new Object[count];
                for (int i = 0; i < count; i++) {
                    row[i] = rs.getObject(i + 1);
                }
                rows.add(row);
            }
            return rows;
        }
    }

    private static int update(String sql, Object... params) throws SQLException {
        try (Connection conn = Platform.getOperationalDS().getConnection();
             PreparedStatement stmt = prepare(conn, sql, params)) {
            return stmt.executeUpdate();
        }
    }

    private static PreparedStatement prepare(Connection conn, String sql, Object... params) throws SQLException {
        PreparedStatement stmt = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            stmt.setObject(i + 1, params[i]);
        }
        return stmt;
    }
}
