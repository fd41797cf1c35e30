/*
 * Serves the legacy password API by reading password policy rows from PWR, turning them into
 * PasswordPolicy objects, and using them to validate new passwords and to describe rules. Each
 * lookup by user, object instance or process first checks that the key exists and throws an API
 * error otherwise. Policy rows come from joining PWR to OBJ, either by object key or by the name
 * of the user resource object. policy() builds the policy from the first row, or returns null when
 * there is none; a null policy makes checks pass and descriptions empty. Object passwords are
 * validated for every instance before any is written.
 */
package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.apiError;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.error;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcPolicyFailedException;
import Thor.API.Exceptions.tcUserNotFoundException;
import Thor.API.Operations.tcPasswordOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataobj.tcDataSet;

import java.util.HashMap;

import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.passwordmgmt.domain.PasswordPolicy;
import oracle.iam.passwordmgmt.domain.determination.Resource;
import oracle.iam.passwordmgmt.vo.PasswordPolicyDescription;
import oracle.iam.passwordmgmt.vo.UserInfo;
import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * The server side of the legacy password API. Password policies are rows of PWR; a resource
 * object (OBJ.PWR_KEY) names its policy, and a user's password follows the policy of the user
 * resource object (Xellerate User). Passwords are stored encrypted as the login reads them.
 */
public class tcPasswordOperationsBean extends UtilityOperationsBean implements tcPasswordOperationsIntf
{
    /** The policy columns of PWR with their result set names. */
    private static final String[] POLICY_FIELDS = {"pwr_key", "pwr_name", "pwr_min_length", "pwr_max_length",
            "pwr_min_alpha", "pwr_min_number", "pwr_min_alphanumeric", "pwr_min_specialchar", "pwr_max_specialchar",
            "pwr_min_uppercase", "pwr_min_lowercase", "pwr_min_unique", "pwr_max_repeated", "pwr_starts_with_char",
            "pwr_fn", "pwr_ln", "pwr_userid", "pwr_reqd_chars", "pwr_allowed_chars", "pwr_invalid_chars",
            "pwr_substrings", "pwr_expires_after", "pwr_warn_after", "pwr_min_age"};
    /**
     * Labels for the selected fields, paired with POLICY_FIELDS by position. policyRows selects
     * the fields in POLICY_FIELDS order and passes these labels with them, so both arrays must
     * keep the same length and order when a column is added or removed.
     */
    private static final String[] POLICY_COLUMNS = {"Password Policies.Key", "Password Policies.Policy Name",
            "Password Policies.Minimum Length", "Password Policies.Maximum Length",
            "Password Policies.Minimum Alphabet Characters", "Password Policies.Minimum Numeric Characters",
            "Password Policies.Minimum Alphanumeric Characters", "Password Policies.Minimum Special Characters",
            "Password Policies.Maximum Special Characters", "Password Policies.Minimum Uppercase Characters",
            "Password Policies.Minimum Lowercase Characters", "Password Policies.Minimum Unique Characters",
            "Password Policies.Maximum Repeated Characters", "Password Policies.Starts With Character",
            "Password Policies.Disallow First Name", "Password Policies.Disallow Last Name",
            "Password Policies.Disallow User ID", "Password Policies.Required Characters",
            "Password Policies.Allowed Characters", "Password Policies.Invalid Characters",
            "Password Policies.Disallowed Substrings", "Password Policies.Expires After Days",
            "Password Policies.Warn After Days", "Password Policies.Minimum Password Age"};

    public tcPasswordOperationsBean()
    {
    }

    /**
     * Sets the user's password; the user must change it at the next logon.
     */
    public void setXelleratePassword(long userKey, String password) throws tcAPIException, tcPolicyFailedException
    {
        // Delegates with option true, which forces a change at the next logon.
        setXelleratePassword(userKey, password, true);
    }

    /**
     * Sets the user's password after checking it against the user's policy; option tells whether
     * the user must change it at the next logon. The user manager sets it, so the password's
     * handlers check it against the user's history too and keep it there.
     */
    public void setXelleratePassword(long userKey, String password, boolean option) throws tcAPIException,
            tcPolicyFailedException
    {
        // The user is resolved before the null check, so an unknown user fails with USR.NOT_FOUND
        // even when the password is null.
        tcDataSet moUser = user(userKey);
        if (password == null)
        {
            throw new tcPolicyFailedException(error("PWD.NOT_GIVEN"));
        }
        // Runs the local policy check first, so a broken rule fails with the list of broken rule
        // keys before the user manager is called.
        checkUserPolicy(password, Long.toString(userKey), tcUserOperationsBean.text(moUser, "usr_login"),
                tcUserOperationsBean.text(moUser, "usr_first_name"), tcUserOperationsBean.text(moUser, "usr_last_name"));
        try
        {
            tcUserOperationsBean.userManager().changePassword(Long.toString(userKey), password.toCharArray(), option, true);
        }
        catch (ValidationFailedException e)
        {
            // A validation failure from the user manager becomes a policy failure carrying its
            // message; any other failure is wrapped by apiException.
            throw new tcPolicyFailedException(e.getMessage());
        }
        catch (Exception e)
        {
            throw tcUserOperationsBean.apiException(e);
        }
    }

    /**
     * Sets the password of the user's object instances (OBI keys), each checked against the policy
     * of its resource object.
     */
    public void setObjectPasswords(long userKey, long[] objectInstanceKeys, String password) throws tcAPIException,
            tcPolicyFailedException
    {
        tcDataSet moUser = user(userKey);
        if (password == null)
        {
            throw new tcPolicyFailedException(error("PWD.NOT_GIVEN"));
        }
        // First pass, checks only. Each instance must belong to this user through OIU, otherwise
        // OIU.NOT_FOUND. The password is then checked against the policy of the instance's
        // resource object. A failure here stops the call before any password is written. An empty
        // array writes nothing, but the user must still exist and the password must not be null.
        for (long mlObiKey : objectInstanceKeys)
        {
            tcDataSet moInstance = tcUserOperationsBean.query("select obi.obj_key from obi obi join oiu oiu on "
                    + "oiu.obi_key=obi.obi_key where obi.obi_key=? and oiu.usr_key=?", Long.valueOf(mlObiKey),
                    Long.valueOf(userKey));
            if (moInstance.getRowCount() == 0)
            {
                throw apiError("OIU.NOT_FOUND", userKey, mlObiKey);
            }
            check(objectPolicy(tcUserOperationsBean.number(moInstance, "obj_key")), password, moUser);
        }
        // Second pass runs only after every instance has passed. Each key gets its own update, and
        // a key listed twice is checked and written twice.
        for (long mlObiKey : objectInstanceKeys)
        {
            // Stores the encrypted form of the password, not the plain text.
            tcUserOperationsBean.update("update obi set obi_password=? where obi_key=?",
                    tcUserOperationsBean.encrypt(password), Long.valueOf(mlObiKey));
        }
    }

    /**
     * Has no existence check: an unknown object, or one without a PWR_KEY, gives an empty result
     * rather than an error.
     */
    public tcResultSet getObjectPasswordPolicy(long objectKey) throws tcAPIException
    {
        return policyRows("select pwr.* from pwr pwr join obj obj on obj.pwr_key=pwr.pwr_key where obj.obj_key=?",
                Long.valueOf(objectKey));
    }

    public tcResultSet getUserPasswordPolicy(long userKey) throws tcAPIException
    {
        // Only confirms that the user exists. The result does not depend on the user, because
        // every user shares the policy of the user resource object.
        user(userKey);
        return policyRows("select pwr.* from pwr pwr join obj obj on obj.pwr_key=pwr.pwr_key where obj.obj_name=?",
                Resource.OIM_RESOURCE);
    }

    public HashMap getUserPasswordPolicyDescription(long userKey) throws tcAPIException
    {
        // As above, the key is only checked for existence; every user gets the same description.
        user(userKey);
        return description(userPolicy());
    }

    public HashMap getObjectInstancePasswordPolicyDescription(long objectInstanceKey) throws tcAPIException
    {
        // The instance must exist, but unlike setObjectPasswords it is not tied to any user.
        tcDataSet moInstance = tcUserOperationsBean.query("select obj_key from obi where obi_key=?",
                Long.valueOf(objectInstanceKey));
        if (moInstance.getRowCount() == 0)
        {
            throw apiError("OBI.NOT_FOUND", objectInstanceKey);
        }
        return description(objectPolicy(tcUserOperationsBean.number(moInstance, "obj_key")));
    }

    public HashMap getObjectPasswordPolicyDescription(long objectKey) throws tcAPIException
    {
        // Has no existence check; an unknown object gives an empty map.
        return description(objectPolicy(objectKey));
    }

    public HashMap getObjectPasswordPolicyDescription(long objectKey, long userKey) throws tcAPIException
    {
        // The user is only checked for existence and does not change the result, which matches the
        // one-argument overload.
        user(userKey);
        return description(objectPolicy(objectKey));
    }

    /**
     * The policy of the resource object whose process definition (PKG) is processKey.
     */
    public HashMap getProcessPasswordPolicyDescription(long processKey) throws tcAPIException
    {
        // Resolves the process to its resource object. For example, a PKG row with obj_key 12
        // yields the description of object 12's policy.
        tcDataSet moProcess = tcUserOperationsBean.query("select obj_key from pkg where pkg_key=?", Long.valueOf(processKey));
        if (moProcess.getRowCount() == 0)
        {
            throw apiError("PKG.NOT_FOUND", processKey);
        }
        return description(objectPolicy(tcUserOperationsBean.number(moProcess, "obj_key")));
    }

    public String getName() throws tcAPIException
    {
        return "tcPasswordOperations";
    }

    /**
     * Checks a user's new password against the users' password policy, if there is one.
     */
    static void checkUserPolicy(String password, String userKey, String login, String firstName, String lastName)
            throws tcAPIException, tcPolicyFailedException
    {
        // No PWR row for the user resource object means there is no rule to break, so any password
        // passes.
        PasswordPolicy moPolicy = userPolicy();
        if (moPolicy == null)
        {
            return;
        }
        // Builds the user info from plain strings, so callers that hold no user data set can use
        // this static, package-visible check.
        UserInfo moInfo = new UserInfo(userKey);
        moInfo.setLoginID(login);
        moInfo.setFirstName(firstName);
        moInfo.setLastName(lastName);
        check(moPolicy, password, moInfo);
    }

    private static void check(PasswordPolicy policy, String password, tcDataSet user) throws tcAPIException,
            tcPolicyFailedException
    {
        // Null when the resource object has no PWR row, in which case the password is accepted as
        // is.
        if (policy == null)
        {
            return;
        }
        // Reads the key as text from the data set, matching what the string-based checkUserPolicy
        // passes.
        UserInfo moInfo = new UserInfo(tcUserOperationsBean.text(user, "usr_key"));
        moInfo.setLoginID(tcUserOperationsBean.text(user, "usr_login"));
        moInfo.setFirstName(tcUserOperationsBean.text(user, "usr_first_name"));
        moInfo.setLastName(tcUserOperationsBean.text(user, "usr_last_name"));
        check(policy, password, moInfo);
    }

    /** Fails with the resource keys of the broken rules. */
    private static void check(PasswordPolicy policy, String password, UserInfo info) throws tcPolicyFailedException
    {
        StringBuilder msBroken = new StringBuilder();
        // Validates with no third argument and loops over the rule descriptions returned; an empty
        // list leaves msBroken empty and the method returns normally.
        for (PasswordRuleDescription moRule : policy.validate(password.toCharArray(), info, null)
                .getPasswordRulesDescription())
        {
            // Joins keys with ", " and appends any placeholder in brackets. For example, rules K1
            // with value 8 and K2 with none give "Name: K1(8), K2".
            msBroken.append(msBroken.length() > 0 ? ", " : "").append(moRule.getResourceBundleKey());
            if (moRule.getPlaceHolderValue() != null)
            {
                msBroken.append('(').append(moRule.getPlaceHolderValue()).append(')');
            }
        }
        if (msBroken.length() > 0)
        {
            throw new tcPolicyFailedException(policy.getName() + ": " + msBroken);
        }
    }

    private static tcDataSet user(long userKey) throws tcAPIException
    {
        try
        {
            return tcUserOperationsBean.existingUser(userKey);
        }
        catch (tcUserNotFoundException e)
        {
            // Turns the not-found exception into a tcAPIException with USR.NOT_FOUND and the key,
            // keeping it as the cause.
            throw apiError(e, "USR.NOT_FOUND", userKey);
        }
    }

    private static PasswordPolicy userPolicy() throws tcAPIException
    {
        // The user policy is the policy of the resource object named Resource.OIM_RESOURCE, so it
        // is the same for every user.
        return policy(tcUserOperationsBean.query("select pwr.* from pwr pwr join obj obj on obj.pwr_key=pwr.pwr_key "
                + "where obj.obj_name=?", Resource.OIM_RESOURCE));
    }

    private static PasswordPolicy objectPolicy(long objectKey) throws tcAPIException
    {
        return policy(tcUserOperationsBean.query("select pwr.* from pwr pwr join obj obj on obj.pwr_key=pwr.pwr_key "
                + "where obj.obj_key=?", Long.valueOf(objectKey)));
    }

    /** The policy of the first row, or null when there is none. */
    private static PasswordPolicy policy(tcDataSet row) throws tcAPIException
    {
        // Only the current, first row is read; columns are taken from it by name.
        if (row.getRowCount() == 0)
        {
            return null;
        }
        PasswordPolicy moPolicy = new PasswordPolicy();
        moPolicy.setId(tcUserOperationsBean.text(row, "pwr_key"));
        moPolicy.setName(tcUserOperationsBean.text(row, "pwr_name"));
        // Blank counts stay null, so an unset limit is left unset on the policy instead of
        // becoming zero.
        moPolicy.setMinLength(count(row, "pwr_min_length"));
        moPolicy.setMaxLength(count(row, "pwr_max_length"));
        moPolicy.setMinAlphabets(count(row, "pwr_min_alpha"));
        moPolicy.setMinNumerals(count(row, "pwr_min_number"));
        moPolicy.setMinAlphaNumerals(count(row, "pwr_min_alphanumeric"));
        moPolicy.setMinSpecialChars(count(row, "pwr_min_specialchar"));
        moPolicy.setMaxSpecialChars(count(row, "pwr_max_specialchar"));
        moPolicy.setMinUpperCase(count(row, "pwr_min_uppercase"));
        moPolicy.setMinLowerCase(count(row, "pwr_min_lowercase"));
        moPolicy.setMinUniqueChars(count(row, "pwr_min_unique"));
        moPolicy.setMaxRepeatedChars(count(row, "pwr_max_repeated"));
        // A flag is true only when its text is exactly "1"; blank or any other value gives false.
        moPolicy.setStartsWithAlphabet(Boolean.valueOf("1".equals(tcUserOperationsBean.text(row, "pwr_starts_with_char"))));
        moPolicy.setFirstNameDisallowed(Boolean.valueOf("1".equals(tcUserOperationsBean.text(row, "pwr_fn"))));
        moPolicy.setLastNameDisallowed(Boolean.valueOf("1".equals(tcUserOperationsBean.text(row, "pwr_ln"))));
        moPolicy.setUserIdDisallowed(Boolean.valueOf("1".equals(tcUserOperationsBean.text(row, "pwr_userid"))));
        // Character lists and substrings are handed over as the text stored in the row.
        moPolicy.setRequiredCharsAsString(tcUserOperationsBean.text(row, "pwr_reqd_chars"));
        moPolicy.setAllowedCharsAsString(tcUserOperationsBean.text(row, "pwr_allowed_chars"));
        moPolicy.setDisallowedCharsAsString(tcUserOperationsBean.text(row, "pwr_invalid_chars"));
        moPolicy.setDisallowedSubstringsAsString(tcUserOperationsBean.text(row, "pwr_substrings"));
        moPolicy.setPasswordExpiresAfterInDays(count(row, "pwr_expires_after"));
        moPolicy.setPasswordWarningAfterInDays(count(row, "pwr_warn_after"));
        moPolicy.setMinPasswordAgeInDays(count(row, "pwr_min_age"));
        return moPolicy;
    }

    /** A number of the policy row, null when not set. */
    private static Integer count(tcDataSet row, String column) throws tcAPIException
    {
        // Trimming makes a value of only spaces count as unset. For example, "  " gives null and
        // "8" gives 8; the numeric value is cast to int.
        String msValue = tcUserOperationsBean.text(row, column).trim();
        return msValue.length() == 0 ? null : Integer.valueOf((int) tcUserOperationsBean.number(row, column));
    }

    /**
     * The rules of the policy: the resource key of each rule with the value it takes (such as
     * "6" for a minimum length of six); empty when there is no policy.
     */
    private static HashMap description(PasswordPolicy policy)
    {
        // Returns an empty map when there is no policy, so callers always get a map. If two rules
        // share a resource key, the later one overwrites the earlier.
        HashMap<String, String> moRules = new HashMap<String, String>();
        if (policy != null)
        {
            // Describes every rule of the policy, not only the ones a password would break.
            PasswordPolicyDescription moDescription = policy.getDescription();
            for (PasswordRuleDescription moRule : moDescription.getPasswordRulesDescription())
            {
                moRules.put(moRule.getResourceBundleKey(), moRule.getPlaceHolderValue());
            }
        }
        return moRules;
    }

    private static tcResultSet policyRows(String sql, Object parameter) throws tcAPIException
    {
        // Builds "pwr.pwr_key, pwr.pwr_name, …" in POLICY_FIELDS order, so the columns line up
        // with POLICY_COLUMNS.
        StringBuilder msFields = new StringBuilder();
        for (String msField : POLICY_FIELDS)
        {
            msFields.append(msFields.length() > 0 ? ", " : "").append("pwr.").append(msField);
        }
        // The SQL must contain the literal "pwr.*"; every occurrence is replaced with the explicit
        // field list before the query runs with its single parameter.
        return tcUserOperationsBean.resultSet(sql.replace("pwr.*", msFields), POLICY_COLUMNS, parameter);
    }
}
