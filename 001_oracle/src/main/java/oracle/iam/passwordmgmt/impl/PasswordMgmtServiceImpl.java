/*
 * Each check or description first settles the policy that applies: the users' policy found by user
 * key through the legacy password operations, the policy of the user resource object, or a policy
 * found by name. Every check then goes through validate, and every description through describe,
 * both using the given locale or else the caller's. create, update and delete join the session's
 * active unit of work when there is one, and commit and release only a unit of work they acquired
 * themselves. search turns a SearchCriteria tree into a query on the policy attributes.
 */
package oracle.iam.passwordmgmt.impl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcPasswordOperationsIntf;
import Thor.API.tcResultSet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import oracle.iam.exception.OIMError;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.domain.PasswordManager;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.passwordmgmt.domain.repository.DBPasswordPolicyRepository;
import oracle.iam.passwordmgmt.domain.repository.PasswordPolicyRepository;
import oracle.iam.passwordmgmt.exception.InconsistentPasswordRulesException;
import oracle.iam.passwordmgmt.exception.NoSuchPasswordPolicyException;
import oracle.iam.passwordmgmt.resources.LRB;
import oracle.iam.passwordmgmt.utils.Utils;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.PasswordPolicyInfo;
import oracle.iam.passwordmgmt.vo.PasswordPolicyViolationsDescription;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;

/**
 * Password policies (PWR, read and written through the platform's session) and the checks of
 * passwords against them. The policy that applies to users is the one of the user resource object
 * (Resource.OIM_RESOURCE, its OBJ.PWR_KEY), as the legacy password operations find it; without
 * one no rule applies. Descriptions are localized in the given locale, else the caller's. Resets
 * go through the password manager.
 */
public class PasswordMgmtServiceImpl implements PasswordMgmtService {

    /**
     * Reads stored policies by key. It is shared by the checks, by the re-read after create and by
     * update's check of the key.
     */
    private final PasswordPolicyRepository repository = new DBPasswordPolicyRepository();

    @Deprecated
    public void resetPassword(String loginId) {
        resetPassword(loginId, null);
    }

    /**
     * Gives the user of the login a generated password through the password manager, which hands
     * the user's key and the options to the user manager.
     */
    public void resetPassword(String loginId, Map<String, Object> options) {
        // The login is resolved to the user's key before the password manager runs.
        new PasswordManager().resetPassword(UserLookup.get(UserLookup.LOGIN, loginId).getUserKey(), options);
    }

    public ValidationResult validatePasswordAgainstPolicy(char[] password, String userLogin, Locale locale) {
        // The string is treated as a login.
        return validatePasswordAgainstPolicy(password, userLogin, locale, true);
    }

    /**
     * @param isUserLogin true when userLogin is the user's login, false when it is the user's key
     */
    public ValidationResult validatePasswordAgainstPolicy(char[] password, String userLogin, Locale locale,
                                                          boolean isUserLogin) {
        // A login and a key of the same user lead to the same policy, because the policy is always
        // found by the resolved user's key.
        UserInfo user = UserLookup.get(isUserLogin ? UserLookup.LOGIN : UserLookup.KEY, userLogin);
        return validate(password, userPolicy(user.getUserKey()), user, locale);
    }

    /**
     * The user's attributes are those given; a user with a key gets the users' policy after the
     * key is checked, one without (not created yet) the system default policy.
     */
    public ValidationResult validatePasswordAgainstPolicy(char[] password, User user, Locale locale) {
        if (user == null || user.getEntityId() == null)
            return validatePasswordAgainstDefaultPolicy(password, user, locale);
        // The result is not used; the lookup is made only for its check of the key.
        UserLookup.get(UserLookup.KEY, user.getEntityId());
        // The rule checks see the attributes of the User given here, not the stored ones, so
        // values about to change are already checked.
        return validate(password, userPolicy(user.getEntityId()), Utils.getUserInfo(user), locale);
    }

    public ValidationResult validatePasswordAgainstDefaultPolicy(char[] password, User user, Locale locale) {
        return validate(password, defaultPolicy(), Utils.getUserInfo(user), locale);
    }

    public ValidationResult validatePasswordAgainstPolicy(char[] password, User user, String policyName, Locale locale) {
        // An unknown name raises NoSuchPasswordPolicyException from namedPolicy.
        return validate(password, namedPolicy(policyName), Utils.getUserInfo(user), locale);
    }

    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(User user) {
        if (user == null || user.getEntityId() == null)
            return getSystemDefaultPolicyDescription(null);
        UserLookup.get(UserLookup.KEY, user.getEntityId());
        // A null locale becomes the caller's locale in describe.
        return describe(userPolicy(user.getEntityId()), null);
    }

    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName) {
        return getApplicablePasswordPolicyDescription(userLoginName, (Locale) null);
    }

    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName, Locale locale) {
        UserInfo user = UserLookup.get(UserLookup.LOGIN, userLoginName);
        return describe(userPolicy(user.getUserKey()), locale);
    }

    public PasswordPolicyDescription getSystemDefaultPolicyDescription(Locale locale) {
        return describe(defaultPolicy(), locale);
    }

    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName, String policyName)
            throws NoSuchPasswordPolicyException {
        return getApplicablePasswordPolicyDescription(userLoginName, policyName, null);
    }

    public PasswordPolicyDescription getApplicablePasswordPolicyDescription(String userLoginName, String policyName,
                                                                            Locale locale)
            throws NoSuchPasswordPolicyException {
        // The user is only looked up. The description is that of the named policy, whatever the
        // user is.
        UserLookup.get(UserLookup.LOGIN, userLoginName);
        return describe(namedPolicy(policyName), locale);
    }

    /**
     * Stores a new policy after checking that its name is free and its limits agree.
     *
     * @return the stored policy, with its key
     */
    public PasswordPolicyInfo create(PasswordPolicyInfo policyInfo) {
        // The id is cleared, so the policy is always stored as a new row, even when the value
        // object carried a key.
        policyInfo.setId(null);
        PasswordPolicy policy = toPolicy(policyInfo, null);
        Utils.validatePolicy(policy, true);
        Session session = Platform.getToplinkSession();
        UnitOfWork active = session.getActiveUnitOfWork();
        // Inside a running transaction, the caller's unit of work is reused, so the new policy
        // commits or rolls back with the caller's work.
        UnitOfWork uow = active != null ? active : session.acquireUnitOfWork();
        try {
            uow.registerNewObject(policy);
            // The key is assigned now, so policy.getId() below has a value even when an outer unit
            // of work commits later.
            uow.assignSequenceNumbers();
            if (active == null)
                uow.commit();
        } finally {
            // A unit of work acquired here is released here; one owned by the caller is left open.
            if (active == null)
                uow.release();
        }
        return toInfo(repository.find(policy.getId()));
    }

    public PasswordPolicyInfo getDetails(String policyName) {
        return toInfo(namedPolicy(policyName));
    }

    /**
     * Replaces the stored policy of the key (or, without a key, of the name) by the one given; a
     * new name must be free.
     */
    public void update(PasswordPolicyInfo policyInfo) {
        // With no key given, the key is found from the name. This is the only way the name can be
        // matched when the policy is renamed later in this method.
        String key = policyInfo.getId() != null ? policyInfo.getId() : PasswordPolicyDAO.getPolicyKey(policyInfo.getName());
        if (key == null)
            throw noSuchPolicy(policyInfo.getName());
        // The result is not used; the lookup by key serves as a check of the key.
        repository.find(key);
        // The key is written into the caller's value object, so the mapped copy carries it.
        policyInfo.setId(key);
        // This copy exists only to be checked; the stored object is changed through the clone
        // further down.
        PasswordPolicy changed = toPolicy(policyInfo, null);
        Utils.validatePolicy(changed, false);
        String name = changed.getName();
        if (name == null || name.length() == 0)
            throw inconsistent("IAM-3053003", null);
        // The name may stay the same or move to a free one. For example, renaming key 5 to
        // "Strict" while "Strict" belongs to key 7 is refused with IAM-3053004, while keeping key
        // 5's own name passes.
        String holder = PasswordPolicyDAO.getPolicyKey(name);
        if (holder != null && !holder.equals(key))
            throw inconsistent("IAM-3053004", new Serializable[] { name });
        Session session = Platform.getToplinkSession();
        UnitOfWork active = session.getActiveUnitOfWork();
        UnitOfWork uow = active != null ? active : session.acquireUnitOfWork();
        try {
            // readObject in the unit of work returns its working clone; changes made to the clone
            // are written on commit.
            PasswordPolicy clone = (PasswordPolicy) uow.readObject(PasswordPolicy.class,
                                                                   new ExpressionBuilder().get("id").equal(key));
            // The value object is mapped onto the clone in place. Its null collections were
            // already replaced by the first toPolicy call.
            toPolicy(policyInfo, clone);
            if (active == null)
                uow.commit();
        } finally {
            if (active == null)
                uow.release();
        }
    }

    public void delete(String policyName) {
        String key = PasswordPolicyDAO.getPolicyKey(policyName);
        if (key == null)
            throw noSuchPolicy(policyName);
        Session session = Platform.getToplinkSession();
        UnitOfWork active = session.getActiveUnitOfWork();
        UnitOfWork uow = active != null ? active : session.acquireUnitOfWork();
        try {
            // The object is read through the unit of work, so that the unit of work deletes the
            // registered object.
            uow.deleteObject(uow.readObject(PasswordPolicy.class, new ExpressionBuilder().get("id").equal(key)));
            if (active == null)
                uow.commit();
        } finally {
            if (active == null)
                uow.release();
        }
    }

    /**
     * The policies matching the criteria, by name; the criteria name the fields of
     * PasswordPolicyInfo (name, priority, minLength ...). All policies without criteria.
     */
    @SuppressWarnings("unchecked")
    public List<PasswordPolicyInfo> search(SearchCriteria criteria) {
        ReadAllQuery query = new ReadAllQuery(PasswordPolicy.class);
        ExpressionBuilder builder = query.getExpressionBuilder();
        // With no criteria, no selection is set and every policy is returned.
        if (criteria != null)
            query.setSelectionCriteria(expression(builder, criteria));
        query.addAscendingOrdering("name");
        // The policies read are not kept in the session cache, so a search leaves cached objects
        // unchanged.
        query.dontMaintainCache();
        List<PasswordPolicyInfo> policies = new ArrayList<PasswordPolicyInfo>();
        // A ReadAllQuery returns its rows as a Vector by default, which is why the cast is made.
        for (PasswordPolicy policy : (Vector<PasswordPolicy>) Platform.getToplinkSession().executeQuery(query)) {
            policies.add(toInfo(policy));
        }
        return policies;
    }

    /**
     * One node of the criteria tree as an expression on the policy's attributes.
     */
    private static Expression expression(ExpressionBuilder builder, SearchCriteria criteria) {
        SearchCriteria.Operator operator = criteria.getOperator();
        Object first = criteria.getFirstArgument();
        Object second = criteria.getSecondArgument();
        // AND, OR and NOT take sub-criteria as arguments and recurse. Every other operator is a
        // leaf, whose first argument names an attribute and whose second holds the value.
        switch (operator) {
        case AND:
            return expression(builder, (SearchCriteria) first).and(expression(builder, (SearchCriteria) second));
        case OR:
            return expression(builder, (SearchCriteria) first).or(expression(builder, (SearchCriteria) second));
        case NOT:
            return expression(builder, (SearchCriteria) first).not();
        default:
            break;
        }
        Expression attribute = builder.get(String.valueOf(first));
        // A null value becomes the text "null" here; only the operators that match text patterns
        // use this text.
        String text = String.valueOf(second);
        switch (operator) {
        case EQUAL:
            // An asterisk turns EQUAL into a LIKE, for example "Pass*" into LIKE "Pass%"; without
            // one, the raw value is compared.
            return text.indexOf('*') >= 0 ? attribute.like(text.replace('*', '%')) : attribute.equal(second);
        case NOT_EQUAL:
            return attribute.notEqual(second);
        case GREATER_THAN:
            return attribute.greaterThan(second);
        case GREATER_EQUAL:
            return attribute.greaterThanEqual(second);
        case LESS_THAN:
            return attribute.lessThan(second);
        case LESS_EQUAL:
            return attribute.lessThanEqual(second);
        case BEGINS_WITH:
            // These patterns add only the wildcard; an asterisk inside the text is not converted
            // here.
            return attribute.like(text + "%");
        case ENDS_WITH:
            return attribute.like("%" + text);
        case CONTAINS:
            return attribute.like("%" + text + "%");
        case DOES_NOT_BEGIN_WITH:
            return attribute.notLike(text + "%");
        case DOES_NOT_END_WITH:
            return attribute.notLike("%" + text);
        case DOES_NOT_CONTAIN:
            return attribute.notLike("%" + text + "%");
        case IN:
            // IN takes a collection or a single value; a single value becomes a list of one
            // element.
            return attribute.in(second instanceof Collection ? new Vector<Object>((Collection<?>) second)
                                : new Vector<Object>(Collections.singletonList(second)));
        default:
            // An operator not listed above fails with IAM-3053001 and the text of the criteria.
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-3053001", criteria.toString()));
        }
    }

    /**
     * Checks the password against every rule of the policy; the result carries the policy's
     * description, the broken rules and, for a stored policy, the policy itself.
     */
    private static ValidationResult validate(char[] password, PasswordPolicy policy, UserInfo user, Locale locale) {
        // The locale is resolved once, so the broken rules and the policy description use the same
        // language.
        Locale resolved = resolve(locale);
        // A null password is checked as an empty one.
        PasswordPolicyViolationsDescription violations = policy.validate(password == null ? new char[0] : password,
                                                                         user, resolved);
        // The password is valid exactly when no rule description comes back.
        ValidationResult result = new ValidationResult(violations.getPasswordRulesDescription().isEmpty());
        result.setPasswordPolicyDescription(describe(policy, resolved));
        result.setPolicyViolationsDescription(violations);
        if (policy.getId() != null)
            result.setPasswordPolicyInfo(toInfo(policy));
        if (!result.isPasswordValid()) {
            // The message is the header followed by each broken rule and a newline. With two
            // broken rules A and B it reads header, "A\n", "B\n".
            StringBuilder message = new StringBuilder(violations.getHeaderDisplayValue());
            for (PasswordRuleDescription rule : violations.getPasswordRulesDescription()) {
                message.append(rule.getDisplayValue()).append("\n");
            }
            result.setValidationErrorMessage(message.toString());
        }
        return result;
    }

    private static PasswordPolicyDescription describe(PasswordPolicy policy, Locale locale) {
        PasswordPolicyDescription description = policy.getDescription();
        description.localize(resolve(locale));
        return description;
    }

    private static Locale resolve(Locale locale) {
        // Without a locale, the locale resolved for the current context is used.
        return locale != null ? locale : ContextManager.getResolvedLocale();
    }

    /**
     * The users' policy, after the legacy password operations have checked that the user exists.
     */
    private PasswordPolicy userPolicy(String userKey) {
        try {
            // The user key is parsed as a long, so a key that is not numeric fails with
            // NumberFormatException before the call.
            return policy(Platform.getService(tcPasswordOperationsIntf.class).getUserPasswordPolicy(Long.parseLong(userKey)));
        } catch (tcAPIException e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The policy of the user resource object: the one that applies to users.
     */
    private PasswordPolicy defaultPolicy() {
        Map<String, String> filter = new HashMap<String, String>();
        filter.put("Objects.Name", Resource.OIM_RESOURCE);
        try {
            tcResultSet objects = Platform.getService(tcObjectOperationsIntf.class).findObjects(filter);
            for (int i = 0; i < objects.getRowCount(); i++) {
                objects.goToRow(i);
                // Only a row whose name equals the resource name exactly is used. The first such
                // row decides the policy.
                if (Resource.OIM_RESOURCE.equals(objects.getStringValue("Objects.Name")))
                    return policy(Platform.getService(tcPasswordOperationsIntf.class)
                                  .getObjectPasswordPolicy(objects.getLongValue("Objects.Key")));
            }
            // With no matching object, the policy without rules applies, and every password
            // passes.
            return PasswordPolicy.NULL_PASSWORD_POLICY;
        } catch (tcAPIException e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        } catch (tcColumnNotFoundException e) {
            throw new SuperRuntimeException(e.getMessage(), e);
        }
    }

    /**
     * The stored policy of the first row of a legacy policy result set, or the policy without
     * rules when there is none.
     */
    private PasswordPolicy policy(tcResultSet policies) throws tcAPIException {
        if (policies.getRowCount() == 0)
            return PasswordPolicy.NULL_PASSWORD_POLICY;
        // Only the first row is read; any further rows are ignored.
        policies.goToRow(0);
        try {
            return repository.find(policies.getStringValue("Password Policies.Key"));
        } catch (tcColumnNotFoundException e) {
            // A missing column is reported as a tcAPIException, so callers need only the one
            // catch.
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private PasswordPolicy namedPolicy(String policyName) throws NoSuchPasswordPolicyException {
        // The name is resolved to a key; a name with no key raises NoSuchPasswordPolicyException.
        String key = PasswordPolicyDAO.getPolicyKey(policyName);
        if (key == null)
            throw noSuchPolicy(policyName);
        return repository.find(key);
    }

    /**
     * The refusal of a policy, as Utils.validatePolicy makes it, for one broken rule.
     */
    private static InconsistentPasswordRulesException inconsistent(String code, Serializable[] data) {
        // Without data, the message is built from the code alone; with data, the values are filled
        // into the message.
        String message = data == null ? LRB.DEFAULT.getString(code) : LRB.DEFAULT.getString(code, (Object[]) data);
        InconsistentPasswordRulesException e = new InconsistentPasswordRulesException(message);
        // The exception carries a list holding one error with the code, the message and the data.
        e.setErrors(Utils.addOIMError(new ArrayList<OIMError>(), message, code, data));
        return e;
    }

    private static NoSuchPasswordPolicyException noSuchPolicy(String policyName) {
        NoSuchPasswordPolicyException e = new NoSuchPasswordPolicyException(LRB.DEFAULT.getString("IAM-3053002", policyName));
        // The code and the policy name are also set as error code and error data, next to the
        // localized message.
        e.setErrorCode("IAM-3053002");
        e.setErrorData(new String[] { policyName });
        return e;
    }

    /**
     * The value object mapped onto the policy (a new one when null); character lists and
     * substrings left null count as empty, and an unset dictionary delimiter stays unset.
     */
    private static PasswordPolicy toPolicy(PasswordPolicyInfo info, PasswordPolicy policy) {
        // The caller's value object is changed: null sets are replaced, so a second mapping of the
        // same object finds them already filled.
        if (info.getRequiredChars() == null)
            info.setRequiredChars(new HashSet<Character>());
        if (info.getAllowedChars() == null)
            info.setAllowedChars(new LinkedHashSet<Character>());
        if (info.getDisallowedChars() == null)
            info.setDisallowedChars(new LinkedHashSet<Character>());
        if (info.getDisallowedSubstrings() == null)
            info.setDisallowedSubstrings(new HashSet<String>());
        PasswordPolicy mapped = Utils.mapPasswordPolicyVOtoDAO(info, policy);
        // The char '\0' stands for "no delimiter" and is stored as a null string.
        if (info.getDictionaryDelimiter() == '\0')
            mapped.setDictionaryDelimiterAsString(null);
        return mapped;
    }

    /**
     * The value object of a stored policy; unset flags read as false.
     */
    private static PasswordPolicyInfo toInfo(PasswordPolicy policy) {
        // The missing flags are written into the policy object itself before it is mapped.
        if (policy.isFirstNameDisallowed() == null)
            policy.setFirstNameDisallowed(Boolean.FALSE);
        if (policy.isLastNameDisallowed() == null)
            policy.setLastNameDisallowed(Boolean.FALSE);
        if (policy.isUserIdDisallowed() == null)
            policy.setUserIdDisallowed(Boolean.FALSE);
        return Utils.mapPasswordPolicyDAOtoVO(policy);
    }
}
