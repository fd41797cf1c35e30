package oracle.iam.selfservice.self.selfmgmt.impl;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeValues;
import oracle.iam.identity.usermgmt.vo.Proxy;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.utils.Utils;
import oracle.iam.passwordmgmt.api.ChallengeResponseService;
import oracle.iam.passwordmgmt.api.PasswordMgmtService;
import oracle.iam.passwordmgmt.exception.ChallengeResponseException;
import oracle.iam.passwordmgmt.vo.Challenge;
import oracle.iam.passwordmgmt.vo.ValidationResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.ChangePasswordException;
import oracle.iam.selfservice.exception.ResetPasswordException;
import oracle.iam.selfservice.exception.SetChallengeValueException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserLookupException;
import oracle.iam.selfservice.exception.ValidationFailedException;
import oracle.iam.selfservice.self.resources.LRB;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;
import oracle.iam.selfservice.utils.Constants.SecurityOptionsSystemProperties;

/**
 * The signed-in user's own operations (the user of the call's context): the profile through the
 * user manager, the password through the password service's policy check and the user manager,
 * the challenge answers through the challenge-response service, the proxies (the users who act
 * for the signed-in user) through the user manager. Questions of a named user and the system's
 * questions are those the unauthenticated self service gives.
 */
public class AuthenticatedSelfServiceImpl implements AuthenticatedSelfService {

    /**
     * Names the source class in log records.
     */
    private static final String CLASS_NAME = AuthenticatedSelfServiceImpl.class.getName();

    /**
     * What the account's owner may not change through the profile: its identity, its state and
     * place in the organization, the password (changePassword) and the attributes kept by the system.
     */
    private static final Set<String> NOT_SELF_MODIFIABLE = new HashSet<String>(Arrays.asList(
        AttributeName.USER_KEY.getId(), AttributeName.USER_LOGIN.getId(), AttributeName.PASSWORD.getId(),
        AttributeName.STATUS.getId(), AttributeName.USERTYPE.getId(), AttributeName.EMPTYPE.getId(),
        AttributeName.USER_ORGANIZATION.getId(), AttributeName.MANAGER_KEY.getId(),
        AttributeName.ACCOUNT_STATUS.getId(), AttributeName.MANUALLY_LOCKED.getId(),
        AttributeName.ACCOUNT_LOCKED_ON.getId(), AttributeName.IS_USER_DISABLED.getId(),
        AttributeName.ACCOUNT_START_DATE.getId(), AttributeName.ACCOUNT_END_DATE.getId(),
        AttributeName.AUTOMATICALLY_DELETED_ON.getId(), AttributeName.LOGIN_ATTEMPTS_CTR.getId(),
        AttributeName.CHANGE_PWD_AT_NEXT_LOGON.getId(), AttributeName.PWD_EXPIRE_DATE.getId(),
        AttributeName.PWD_RESET_ATTEMPTS_CTR.getId(), AttributeName.USRCREATED.getId(),
        AttributeName.USR_DATA_LEVEL.getId()));

    // ------------------------------------------------------------------ password

    /**
     * The old password must be the present one, the new one equal its confirmation and meet the
     * user's password policy.
     */
    public void changePassword(char[] oldPass, char[] newPass, char[] confirmPass)
        throws ValidationFailedException, ChangePasswordException {
        // Runs first, so a missing or mismatched new password fails before any user lookup or
        // check of the old one.
        checkNewPassword(newPass, confirmPass);
        String login = selfLogin();
        boolean correct;
        try {
            // A failure to check the old password surfaces as ChangePasswordException, keeping the
            // cause.
            correct = PasswordCheck.isCurrentPassword(login, oldPass);
        } catch (AuthSelfServiceException e) {
            throw new ChangePasswordException(e.getMessage(), e);
        }
        // A wrong old password is a ChangePasswordException, not a validation failure.
        if (!correct) {
            throw new ChangePasswordException(LRB.DEFAULT.getString("selfservice.passwordIncorrect", login));
        }
        // The policy is checked before the change, so a password that breaks it never reaches the
        // user manager.
        checkPolicy(newPass, login);
        try {
            userManager().changePassword(selfKey(), newPass, false, true);
        } catch (oracle.iam.identity.exception.ValidationFailedException e) {
            throw new ValidationFailedException(e.getMessage(), e);
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "changePassword", login, e);
            throw new ChangePasswordException(LRB.DEFAULT.getString("selfservice.changePasswordFailed", login,
                                                                    e.getMessage()), e);
        }
    }

    /**
     * Sets a new password without the old one, as after a reset the user must: it must meet the
     * user's password policy; the user need not change it again at the next login.
     */
    public void changePassword(char[] newPass) throws ValidationFailedException, ResetPasswordException {
        // Passing the same array twice leaves only the check that a new password is present.
        checkNewPassword(newPass, newPass);
        String login = selfLogin();
        checkPolicy(newPass, login);
        try {
            // The same call as the change with the old password, but failures surface as
            // ResetPasswordException.
            userManager().changePassword(selfKey(), newPass, false, true);
        } catch (oracle.iam.identity.exception.ValidationFailedException e) {
            throw new ValidationFailedException(e.getMessage(), e);
        } catch (Exception e) {
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "changePassword", login, e);
            throw new ResetPasswordException(LRB.DEFAULT.getString("selfservice.changePasswordFailed", login,
                                                                   e.getMessage()), e);
        }
    }

    // ------------------------------------------------------------------ challenge questions

    public String[] getSystemChallengeQuestions() throws AuthSelfServiceException {
        return Platform.getService(UnauthenticatedSelfService.class).getSystemChallengeQuestions();
    }

    /**
     * Replaces the signed-in user's answers (question to answer). There must be as many as the
     * system property PCQ.NO_OF_QUES asks for, each question a system question, each answer as
     * long as XL.ResponseMinLength asks and, unless XL.IsDupResponsesAllowed, different from the
     * others.
     */
    public void setChallengeValues(Map<String, Object> challengeValues)
        throws ValidationFailedException, SetChallengeValueException {
        // Everything is validated first, so nothing is stored when any answer fails.
        Set<Challenge> challenges = challenges(challengeValues);
        try {
            Platform.getService(ChallengeResponseService.class).setChallengeResponsesForLoggedInUser(challenges);
        } catch (ChallengeResponseException e) {
            throw new SetChallengeValueException(e.getMessage(), e);
        }
    }

    /**
     * The answers (question to answer) as challenges, once checked as setting them checks them.
     */
    public static Set<Challenge> challenges(Map<String, Object> challengeValues) throws ValidationFailedException {
        // A null or empty map is rejected before any property is read.
        if (challengeValues == null || challengeValues.isEmpty()) {
            throw new ValidationFailedException(LRB.DEFAULT.getString("selfservice.noChallengeValues"));
        }
        // -1 when the property is missing, blank or not an integer. Any value of 0 or less skips
        // the count check; with 3, exactly 3 entries are needed.
        int required = intProperty(SecurityOptionsSystemProperties.NO_OF_QUES, -1);
        if (required > 0 && challengeValues.size() != required) {
            throw new ValidationFailedException(LRB.DEFAULT.getString("selfservice.challengeCount", required,
                                                                      challengeValues.size()));
        }
        // Defaults to 1 when the property is missing, blank or not an integer.
        int minLength = intProperty(SecurityOptionsSystemProperties.MIN_ANSWER_LENGTH, 1);
        // Duplicates are allowed unless the property is "false" in any case; a missing property
        // allows them.
        boolean duplicatesAllowed = !"false".equalsIgnoreCase(
            Utils.getSystemProperty(SecurityOptionsSystemProperties.DUP_ANSERS_ALLOWED.getId()));
        Set<String> answers = new HashSet<String>();
        // Keeps the order in which the map yields its entries.
        Set<Challenge> challenges = new LinkedHashSet<Challenge>();
        for (Map.Entry<String, Object> entry : challengeValues.entrySet()) {
            // A null answer becomes "" and fails the length check. char[] answers are read by
            // content. Trimming comes first, so "  ab " counts as 2.
            String answer = entry.getValue() == null ? "" : text(entry.getValue()).trim();
            // The zero test rejects empty answers even when minLength is 0 or less.
            if (answer.length() == 0 || answer.length() < minLength) {
                throw new ValidationFailedException(LRB.DEFAULT.getString("selfservice.answerTooShort", entry.getKey(),
                                                                          minLength));
            }
            // Answers are compared case-insensitively: "Blue" and "blue" count as the same. The
            // answer is added to the set even when duplicates are allowed.
            if (!answers.add(answer.toLowerCase()) && !duplicatesAllowed) {
                throw new ValidationFailedException(LRB.DEFAULT.getString("selfservice.duplicateAnswers", entry.getKey()));
            }
            Challenge challenge = new Challenge(entry.getKey());
            challenge.setResponse(answer);
            challenges.add(challenge);
        }
        return challenges;
    }

    public String[] getUserDefinedChallengeQuestions(String userName)
        throws UserAccountDisabledException, UserAccountInvalidException, AuthSelfServiceException {
        return Platform.getService(UnauthenticatedSelfService.class).getChallengeQuestions(userName);
    }

    /**
     * The signed-in user's questions with the answers; empty when none are set.
     */
    public HashMap<String, Object> getChallengeValuesForSelf() throws AuthSelfServiceException {
        // Stays empty when the user has no challenges. A question returned twice keeps its last
        // answer.
        HashMap<String, Object> values = new HashMap<String, Object>();
        try {
            for (Challenge challenge : Platform.getService(ChallengeResponseService.class)
                     .getChallengesForLoggedInUser(ContextManager.getResolvedLocale())) {
                values.put(challenge.getQuestion(), challenge.getResponse());
            }
        } catch (ChallengeResponseException e) {
            throw new AuthSelfServiceException(e.getMessage(), e);
        }
        return values;
    }

    // ------------------------------------------------------------------ profile

    /**
     * Changes the given attributes of the signed-in user, who may change his own details but not
     * his account (NOT_SELF_MODIFIABLE); returns the attributes' values as stored afterwards.
     */
    public HashMap<String, Object> modifyProfileDetails(HashMap<String, Object> attributes)
        throws ValidationFailedException, AccessDeniedException, AuthSelfServiceException {
        // Nothing to change is a validation failure, raised before any lookup.
        if (attributes == null || attributes.isEmpty()) {
            throw new ValidationFailedException(LRB.DEFAULT.getString("selfservice.nothingToModify"));
        }
        // Names are matched exactly. One forbidden name rejects the whole request before anything
        // is modified.
        for (String name : attributes.keySet()) {
            if (NOT_SELF_MODIFIABLE.contains(name)) {
                throw new AccessDeniedException(LRB.DEFAULT.getString("selfservice.attributeNotSelfModifiable", name));
            }
        }
        String userKey = null;
        try {
            userKey = selfKey();
            // The user gets a copy of the map, not the caller's map.
            userManager().modify(new User(userKey, new HashMap<String, Object>(attributes)));
            // Reads back only the names given, so returned values are as stored, which may differ
            // from those passed in.
            return userManager().getDetails(userKey, new HashSet<String>(attributes.keySet()), false).getAttributes();
        } catch (oracle.iam.identity.exception.ValidationFailedException e) {
            throw new ValidationFailedException(e.getMessage(), e);
        } catch (AccessDeniedException e) {
            throw e;
        } catch (Exception e) {
            // userKey is still null here when the signed-in user's key could not be found.
            __.LOGGER.logp(Level.SEVERE, CLASS_NAME, "modifyProfileDetails", userKey, e);
            throw new AuthSelfServiceException(LRB.DEFAULT.getString("selfservice.modifyProfileFailed", userKey,
                                                                     e.getMessage()), e);
        }
    }

    /**
     * The signed-in user with the required attributes (all for null).
     */
    public User getProfileDetails(Set<String> requiredAttrs) throws UserLookupException {
        try {
            // A null set asks for all attributes; any other set is copied.
            return userManager().getDetails(selfKey(), requiredAttrs == null ? null : new HashSet<String>(requiredAttrs),
                                            false);
        } catch (Exception e) {
            throw new UserLookupException(LRB.DEFAULT.getString("selfservice.profileLookupFailed",
                                                                ContextManager.getOIMUser(), e.getMessage()), e);
        }
    }

    /**
     * The users whose manager is the signed-in user, with the attributes named (all for null),
     * that have every attribute value of the filter.
     */
    public List<User> getMyDirects(Set<String> attributeStrings, HashMap<String, Object> attributes)
        throws UserManagerException, AccessDeniedException {
        // The manager key is matched as a Long made from the signed-in user's key.
        SearchCriteria criteria = new SearchCriteria(AttributeName.MANAGER_KEY.getId(), Long.valueOf(selfKey()),
                                                     SearchCriteria.Operator.EQUAL);
        if (attributes != null) {
            // Each filter entry adds an equality ANDed onto the criteria so far. With filters a
            // and b this gives ((manager AND a) AND b).
            for (Map.Entry<String, Object> filter : attributes.entrySet()) {
                criteria = new SearchCriteria(criteria, new SearchCriteria(filter.getKey(), filter.getValue(),
                                                                           SearchCriteria.Operator.EQUAL),
                                              SearchCriteria.Operator.AND);
            }
        }
        // A null attribute set asks for all attributes.
        return userManager().search(criteria, attributeStrings == null ? null : new HashSet<String>(attributeStrings),
                                    null);
    }

    // ------------------------------------------------------------------ proxies

    /**
     * Makes the user of the key the signed-in user's proxy; returns the proxy's key.
     */
    @Deprecated
    public long addProxyForUser(long proxiedUserKey, Date proxyStartDate, Date proxyEndDate)
        throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
        // Always adds an enabled proxy; the String key returned is parsed back to a long.
        return Long.parseLong(addProxyForUser(String.valueOf(proxiedUserKey), proxyStartDate, proxyEndDate, true));
    }

    /**
     * Only a proxy of the signed-in user can be changed.
     */
    @Deprecated
    public void updateProxyForUser(long key, Map proxyDetails)
        throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
        // Throws AccessDeniedException before any change when the key is not one of the signed-in
        // user's proxies.
        ownProxy(key);
        userManager().updateProxyForUser(key, proxyDetails);
    }

    /**
     * Removes the proxy oldProxy of for_user, who must be the signed-in user (null for him); the
     * proxy parameters go with it to the user manager, which ends the proxy at once, so
     * changeStartDate changes nothing there.
     */
    @Deprecated
    public void removeProxy(String for_user, long oldProxy, Map<String, Object> proxyParams, boolean changeStartDate)
        throws NoSuchUserException, UserManagerException, AccessDeniedException {
        String userKey = selfKey();
        // for_user is compared with the key as a String; null means the signed-in user.
        if (for_user != null && !for_user.equals(userKey)) {
            throw new AccessDeniedException(LRB.DEFAULT.getString("selfservice.notOwnProxy", for_user, oldProxy));
        }
        // changeStartDate is not passed on.
        userManager().removeProxy(userKey, oldProxy, proxyParams, true);
    }

    @Deprecated
    public void removeProxy(long key) throws UserManagerException, AccessDeniedException {
        userManager().removeProxy(selfKey(), key, null, true);
    }

    /**
     * Makes the user of the key the signed-in user's proxy from the start date (now when null) to
     * the end date (open when null); a proxy that is not enabled is kept but marked disabled.
     * Returns the proxy's key.
     */
    public String addProxyForUser(String proxyUserKey, Date proxyStartDate, Date proxyEndDate, boolean proxyEnabled)
        throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
        // The proxy is added enabled; a disabled one is then marked by a second call.
        String proxyKey = userManager().addProxyForUser(selfKey(), proxyUserKey, proxyStartDate, proxyEndDate, true);
        if (!proxyEnabled) {
            Map<String, Object> status = new HashMap<String, Object>();
            status.put(Proxy.PROXY_STATUS, AttributeValues.USER_STATUS_DISABLED.getId());
            userManager().updateProxyForUser(Long.parseLong(proxyKey), status);
        }
        return proxyKey;
    }

    /**
     * Changes the signed-in user's proxies held by the user of the key (the one of the details'
     * pxd_key when given).
     */
    public void updateProxyForUser(String userKey, Map proxyDetails)
        throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException {
        // Works on a copy, so removing the id below leaves the caller's map unchanged. Null
        // details become an empty map.
        Map<Object, Object> details = new HashMap<Object, Object>(proxyDetails == null ? new HashMap<Object, Object>()
                                                                  : proxyDetails);
        // The id only selects which proxy to change and is not sent as a change itself.
        Object wanted = details.remove(Proxy.PROXY_ID);
        boolean found = false;
        for (Proxy proxy : userManager().getAllProxies(selfKey(), true)) {
            // The proxy user id is compared as a String; a missing id reads "null". Every matching
            // proxy is updated, not only the first.
            if (String.valueOf(proxy.getAttribute(Proxy.PROXY_PROXY_USR_ID)).equals(userKey)
                && (wanted == null || wanted.toString().equals(proxy.getEntityId()))) {
                userManager().updateProxyForUser(Long.parseLong(proxy.getEntityId()), details);
                found = true;
            }
        }
        // Fails only when no proxy matched; the message names both the user key and the requested
        // id.
        if (!found) {
            throw new UserManagerException(LRB.DEFAULT.getString("selfservice.noSuchProxy", userKey, wanted));
        }
    }

    /**
     * Removes the signed-in user's proxies held by the user of the key.
     */
    public void removeProxy(String proxyUserKey) throws UserManagerException, AccessDeniedException {
        // Here the proxy user's key comes first and the signed-in user's second, the reverse of
        // the other removeProxy calls.
        userManager().removeProxy(proxyUserKey, selfKey(), true);
    }

    public void removeAllProxiesForUser() throws NoSuchUserException, UserManagerException, AccessDeniedException {
        userManager().removeAllProxiesForUser(selfKey(), true);
    }

    public List<Proxy> getAllProxies() throws AccessDeniedException {
        try {
            return userManager().getAllProxies(selfKey(), true);
        } catch (UserManagerException e) {
            // The checked failure reaches callers as a runtime exception; AccessDeniedException
            // passes through.
            throw proxyFailure(e);
        }
    }

    public List<Proxy> getCurrentProxies() throws AccessDeniedException, NoSuchUserException {
        try {
            return userManager().getCurrentProxies(selfKey(), true);
        } catch (NoSuchUserException e) {
            // Rethrown as it is, since this method declares it, before the wrapping below.
            throw e;
        } catch (UserManagerException e) {
            throw proxyFailure(e);
        }
    }

    public List<Proxy> getPastProxies() throws AccessDeniedException {
        try {
            return userManager().getPastProxies(selfKey(), true);
        } catch (UserManagerException e) {
            throw proxyFailure(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The proxy of the key must be one of the signed-in user's. */
    private void ownProxy(long proxyKey) throws NoSuchUserException, UserManagerException, AccessDeniedException {
        // Proxy keys are compared as Strings with the proxies' entity ids.
        for (Proxy proxy : userManager().getAllProxies(selfKey(), true)) {
            if (String.valueOf(proxyKey).equals(proxy.getEntityId())) {
                return;
            }
        }
        throw new AccessDeniedException(LRB.DEFAULT.getString("selfservice.notOwnProxy", ContextManager.getOIMUser(),
                                                              proxyKey));
    }

    /** Both passwords given and equal. */
    private static void checkNewPassword(char[] newPass, char[] confirmPass) throws ValidationFailedException {
        // An empty array counts as missing.
        if (newPass == null || newPass.length == 0) {
            throw new ValidationFailedException(LRB.DEFAULT.getString("selfservice.passwordMissing"));
        }
        // Compares contents. A null confirmation against a given password is a mismatch.
        if (!Arrays.equals(newPass, confirmPass)) {
            throw new ValidationFailedException(LRB.DEFAULT.getString("selfservice.passwordMismatch"));
        }
    }

    /** The password service's check of the password against the user's policy. */
    private static void checkPolicy(char[] password, String login) throws ValidationFailedException {
        ValidationResult result = Platform.getService(PasswordMgmtService.class)
            .validatePasswordAgainstPolicy(password, login, ContextManager.getResolvedLocale());
        // The error text is the password service's own message.
        if (!result.isPasswordValid()) {
            throw new ValidationFailedException(result.getValidationErrorMessage());
        }
    }

    /** The login of the signed-in user. */
    private static String selfLogin() {
        // No signed-in user is a runtime failure, not a checked one.
        String login = ContextManager.getOIMUser();
        if (login == null) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("selfservice.noUserSignedIn"));
        }
        return login;
    }

    /** The key of the signed-in user. */
    private static String selfKey() throws NoSuchUserException {
        String login = selfLogin();
        try {
            // Looks the user up by login, asking only for the login attribute; the entity id is
            // the key.
            return userManager().getDetails(AttributeName.USER_LOGIN.getId(), login,
                                            new HashSet<String>(Arrays.asList(AttributeName.USER_LOGIN.getId())))
                .getEntityId();
        } catch (NoSuchUserException e) {
            throw e;
        } catch (Exception e) {
            // Any other lookup failure is also reported as no such user, with its cause kept.
            throw new NoSuchUserException(LRB.DEFAULT.getString("selfservice.noUserSignedIn"), e);
        }
    }

    private static int intProperty(SecurityOptionsSystemProperties property, int absent) {
        String value = Utils.getSystemProperty(property.getId());
        try {
            // Trimmed before parsing, so " 3 " gives 3. Blank or non-numeric values give the
            // default.
            return value == null || value.trim().length() == 0 ? absent : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return absent;
        }
    }

    private static String text(Object value) {
        // char[] is read by content, since its toString gives only a type and hash.
        return value instanceof char[] ? new String((char[]) value) : value.toString();
    }

    /**
     * Returned rather than thrown, so callers write throw proxyFailure(e) and the compiler sees
     * each path end.
     */
    private static SuperRuntimeException proxyFailure(UserManagerException e) {
        return new SuperRuntimeException(LRB.DEFAULT.getString("selfservice.proxyLookupFailed",
                                                               ContextManager.getOIMUser(), e.getMessage()), e);
    }

    private static UserManager userManager() {
        // Fetched from the platform on every call rather than kept.
        return Platform.getService(UserManager.class);
    }
}
