/*
 * Declares the user management contract: lifecycle changes, search and lookup, password changes
 * and resets, proxy assignment, and user name generation and validation. Lifecycle calls return a
 * UserManagerResult, lookups return a User or a raw List, and proxy, password and name-policy
 * calls return a key, a String, a boolean or nothing. Overloads of one operation differ mainly in
 * how the target user is named, and their declared checked exceptions follow that choice. A caller
 * switching overloads must therefore revisit its catch blocks as well as its arguments.
 */
package oracle.iam.identity.usermgmt.api;

/**
 * Operations here mirror the user manager calls with an "x" suffix, and every one takes a trailing
 * context string. Each identifies users in one of three ways: by key, by a unique attribute name
 * and value, or by a list of keys.
 */
public interface UserManagerExtended {
    /**
     * Locks a single user by key; the validate and failure flags are passed through with the
     * request.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult lockx(java.lang.String userKey, boolean validate, boolean failure, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserLockException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Attribute-keyed lock. It declares SearchKeyNotUniqueException in addition to the exceptions
     * of the key form. It keeps the failure flag but has no validate flag, unlike the key and list
     * forms, so a caller moving from those forms drops that argument.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult lockx(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, boolean failure, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserLockException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Locks every user in the raw list; validate applies to all entries alike.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult lockx(java.util.ArrayList userKeys, boolean validate, boolean failure, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserLockException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Deletes a single user by key.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult deletex(java.lang.String userKey, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDeleteException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Attribute-keyed delete follows the same pattern as attribute-keyed lockx. It has no validate
     * flag and adds SearchKeyNotUniqueException to the exceptions of the key form, which a caller
     * must catch or declare.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult deletex(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDeleteException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * List form of deletex. The raw ArrayList has no element type, so the compiler does not check
     * what the caller puts in it, and one validate flag is passed for the whole list. It declares
     * the same exceptions as the single-key form and omits SearchKeyNotUniqueException.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult deletex(java.util.ArrayList userKeys, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDeleteException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Search with raw collections; returnAttributes limits the attributes returned and
     * deploymentSettings carries search options.
     */
    public java.util.List searchx(oracle.iam.platform.entitymgr.vo.SearchCriteria criteria, java.util.Set returnAttributes, java.util.HashMap deploymentSettings, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserSearchException;


    /**
     * Creation takes the whole User value object and no key or attribute. The two createx
     * overloads are the only calls here that declare UserAlreadyExistsException, and neither
     * declares NoSuchUserException.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult createx(oracle.iam.identity.usermgmt.vo.User user, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserAlreadyExistsException,
            oracle.iam.identity.exception.UserCreateException;

    /**
     * Same as the overload above, plus a raw Map of transaction parameters. The declared
     * exceptions are identical, so a caller can switch between the two without changing its error
     * handling.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult createx(oracle.iam.identity.usermgmt.vo.User user, java.util.Map txnParams, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserAlreadyExistsException,
            oracle.iam.identity.exception.UserCreateException;


    /**
     * Disables one user by key.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult disablex(java.lang.String userKey, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDisableException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Attribute-keyed disable, with no validate flag. As on the other attribute forms,
     * SearchKeyNotUniqueException joins the exceptions of the key form.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult disablex(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDisableException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Bulk disable over a raw list of keys sharing the same validate flag.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult disablex(java.util.ArrayList userKeys, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDisableException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Enables one user by key.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult enablex(java.lang.String userKey, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserEnableException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Attribute-keyed enable, following the same pattern as disablex. It has no validate flag and
     * adds SearchKeyNotUniqueException.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult enablex(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserEnableException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Bulk enable over a raw list of keys.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult enablex(java.util.ArrayList userKeys, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserEnableException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Unlocks one user; there is no failure flag here, unlike lockx.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult unlockx(java.lang.String userKey, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserUnlockException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Attribute-keyed unlock, with neither a validate nor a failure flag.
     * SearchKeyNotUniqueException is declared in addition to the key form's exceptions.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult unlockx(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserUnlockException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Bulk unlock over a raw list of keys.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult unlockx(java.util.ArrayList userKeys, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserUnlockException,
            oracle.iam.identity.exception.NoSuchUserException;



    /**
     * Fetches a user, returning only the attributes named in returnAttributes.
     */
    public oracle.iam.identity.usermgmt.vo.User getDetailsx(java.lang.String userKey, java.util.Set returnAttributes, boolean isUserLogin, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserLookupException;


    /**
     * Takes an OperationContext placed just before the trailing context string. Apart from that,
     * its parameters and declared exceptions match the overload above, so a caller's catch blocks
     * carry over unchanged.
     */
    public oracle.iam.identity.usermgmt.vo.User getDetailsx(java.lang.String userKey, java.util.Set returnAttributes, boolean isUserLogin, oracle.iam.platform.authopss.vo.OperationContext operationContext, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserLookupException;

    /**
     * Attribute-keyed lookup, with no isUserLogin flag. SearchKeyNotUniqueException joins the
     * lookup exceptions, and like the other getDetailsx forms it returns a User rather than a
     * UserManagerResult.
     */
    public oracle.iam.identity.usermgmt.vo.User getDetailsx(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, java.util.Set returnAttributes, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserLookupException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Generates a name from the default policy, fed by a raw Map of request data, and returns it
     * as a String. It declares both UserNameGenerationException and UserManagerException, like the
     * other generation calls.
     */
    public java.lang.String generateUserNameFromDefaultPolicyx(java.util.Map reqData, java.lang.String context) throws oracle.iam.identity.exception.UserNameGenerationException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Returns a raw List whose element type is not declared, so callers must cast each entry
     * themselves. skipCache travels with each proxy query, here and in getPastProxiesx and
     * getAllProxiesx.
     */
    public java.util.List getCurrentProxiesx(java.lang.String userKey, boolean skipCache, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Counterpart for past proxies, with the same parameters, raw List result and exceptions as
     * getCurrentProxiesx. Callers can share one error-handling path between the two.
     */
    public java.util.List getPastProxiesx(java.lang.String userKey, boolean skipCache, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * The proxy user is given by numeric key and the new proxy key comes back as a long;
     * RecursiveProxyException signals a proxy loop.
     */
    public long addProxyForUserx(java.lang.String userKey, long userKeyOfUserWhoGetsTheProxy, java.util.Date startDate, java.util.Date endDate, boolean skipCache, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.RecursiveProxyException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;

    /**
     * String variant of the call above: the proxy user is given by a String key and the new proxy
     * key comes back as a String.
     */
    public java.lang.String addProxyForUserx(java.lang.String userKey, java.lang.String userKeyOfUserWhoGetsTheProxy, java.util.Date startDate, java.util.Date endDate, boolean skipCache, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.RecursiveProxyException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Updates an existing proxy from the attribute map, keyed by numeric proxy key.
     */
    public void updateProxyForUserx(long proxyKey, java.util.Map objectData, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.RecursiveProxyException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;

    /**
     * Same update, keyed by the String key of the user who gets the proxy.
     */
    public void updateProxyForUserx(java.lang.String userKeyOfUserWhoGetsTheProxy, java.util.Map objectData, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.RecursiveProxyException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Attribute-keyed modify: the target is named by attribute and value, and the changes travel
     * in the User argument. It declares SearchKeyNotUniqueException, as the other attribute-keyed
     * calls do.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult modifyx(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, oracle.iam.identity.usermgmt.vo.User user, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserModifyException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Modify with only a User and no key or attribute parameter. Unlike the attribute form, it
     * does not declare SearchKeyNotUniqueException.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult modifyx(oracle.iam.identity.usermgmt.vo.User user, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserModifyException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Bulk modify. A single raw HashMap of attributes is passed together with a raw list of keys
     * and one validate flag. Both collections are untyped, so neither keys nor attribute values
     * are checked at compile time.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult modifyx(java.util.ArrayList userKeys, java.util.HashMap attributes, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserModifyException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Validation without a policy name returns a boolean. Like the other name-validation calls, it
     * declares only UserManagerException, not UserNameGenerationException.
     */
    public boolean isUserNameValidx(java.lang.String userName, java.util.Map reqData, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;

    /**
     * Checks a user name against the policy named by policyName.
     */
    public boolean isUserNameValidx(java.lang.String userName, java.lang.String policyName, java.util.Map reqData, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Sets a new password; the locale and isAdminReset flag govern the notice sent.
     */
    public void changePasswordx(java.lang.String userKey, char[] password, boolean forceChange, java.util.Locale locale, boolean isAdminReset, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Shortest key-based password change, with no locale, isAdminReset or validate flag. As in
     * every changePasswordx overload, the password is a char array, which the caller can overwrite
     * once the call returns.
     */
    public void changePasswordx(java.lang.String userKey, char[] password, boolean forceChange, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException;

    /**
     * Attribute-keyed password change without forceChange. This form and the attribute form with
     * forceChange are the only changePasswordx overloads that declare SearchKeyNotUniqueException.
     */
    public void changePasswordx(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, char[] password, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Variant that chooses whether to validate, without a locale.
     */
    public void changePasswordx(java.lang.String userKey, char[] password, boolean forceChange, boolean validate, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException;

    /**
     * Adds validate to the full form.
     */
    public void changePasswordx(java.lang.String userKey, char[] password, boolean forceChange, java.util.Locale locale, boolean isAdminReset, boolean validate, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException;

    /**
     * Attribute-keyed variant with a forceChange flag.
     */
    public void changePasswordx(java.lang.String userKeyAttribute, java.lang.Object userKeyAttributeValue, char[] password, boolean forceChange, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Takes the same parameters and declares the same exceptions as getCurrentProxiesx and
     * getPastProxiesx. The result is likewise a raw List.
     */
    public java.util.List getAllProxiesx(java.lang.String userKey, boolean skipCache, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Returns nothing, so a caller gets no count of removed proxies. Failure reaches the caller
     * only through the declared exceptions.
     */
    public void removeAllProxiesForUserx(java.lang.String userKey, boolean skipCache, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Removes one proxy by numeric key, with extra proxy data.
     */
    public void removeProxyx(java.lang.String userKey, long proxyKey, java.util.Map proxyData, boolean skipCache, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Removes one proxy by numeric key, without proxy data.
     */
    public void removeProxyx(java.lang.String userKey, long proxyKey, boolean skipCache, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Removes a proxy identified by the user who gets it and the user who owned it, as String keys.
     */
    public void removeProxyx(java.lang.String userKeyOfUserWhoGetsTheProxy, java.lang.String userKeyOfUserWhoOwnedTheProxy, boolean skipCache, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Generates a name without a policy name and returns it as a String. The overload below adds
     * policyName as its first parameter.
     */
    public java.lang.String generateUserNamex(java.util.Map reqData, java.lang.String context) throws oracle.iam.identity.exception.UserNameGenerationException,
            oracle.iam.identity.exception.UserManagerException;

    /**
     * Generates a name using the policy named by policyName.
     */
    public java.lang.String generateUserNamex(java.lang.String policyName, java.util.Map reqData, java.lang.String context) throws oracle.iam.identity.exception.UserNameGenerationException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * The result is a raw List for the given locale, and only UserManagerException is declared.
     */
    public java.util.List getAllUserNamePoliciesx(java.util.Locale locale, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Returns a policy's description as a String for a locale, matching the shape of
     * UserNamePolicy.getDescription(Locale) with the policy named explicitly.
     */
    public java.lang.String getPolicyDescriptionx(java.lang.String policyName, java.util.Locale locale, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Takes the same parameters as the policy form of generateUserNamex, with policyName first and
     * the request map second, and declares the same exceptions.
     */
    public java.lang.String generateUserNameFromPolicyx(java.lang.String policyName, java.util.Map reqData, java.lang.String context) throws oracle.iam.identity.exception.UserNameGenerationException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Default-policy validation has the same parameter shape as isUserNameValidx without a policy
     * name, and both return a boolean.
     */
    public boolean isUserNameValidForDefaultPolicyx(java.lang.String userName, java.util.Map reqData, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Validates a name against the policy named by policyName.
     */
    public boolean isUserNameValidForPolicyx(java.lang.String userName, java.lang.String policyName, java.util.Map reqData, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Password reset takes no new password, so the caller never supplies the value. This overload
     * has isAdminReset but no validate flag; the next overload adds one.
     */
    public void resetPasswordx(java.lang.String userKey, boolean isAdminReset, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Resets the password, choosing whether to validate.
     */
    public void resetPasswordx(java.lang.String userKey, boolean isAdminReset, boolean validate, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Resets the password with forceChange and a user details map.
     */
    public void resetPasswordx(java.lang.String userId, boolean forceChange, java.util.Map userDetails, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;
}
