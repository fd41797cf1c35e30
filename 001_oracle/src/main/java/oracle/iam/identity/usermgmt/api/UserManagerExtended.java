package oracle.iam.identity.usermgmt.api;

/**
 * Operations here mirror the user manager calls with an "x" suffix, and every one takes a trailing
 * context string. Each identifies users in one of three ways: by ID with an isUserLogin flag, by a
 * unique attribute name and value, or by a list of IDs.
 */
public interface UserManagerExtended {
    /**
     * Locks a single user; isUserLogin says whether userId is a login name rather than an internal
     * key, and isManualLock marks the lock as manual.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult lockx(java.lang.String userId, boolean isUserLogin, boolean isManualLock, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserLockException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Locks the one user whose attribute matches the value; SearchKeyNotUniqueException is thrown
     * when more than one user matches.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult lockx(java.lang.String attributeName, java.lang.Object attributeValue, boolean isManualLock, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserLockException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Locks every user in the raw list; isUserLogin applies to all entries alike.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult lockx(java.util.ArrayList userIds, boolean isUserLogin, boolean isManualLock, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserLockException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Deletes a single user, found by ID or login name according to isUserLogin.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult deletex(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDeleteException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Deletes the one user matching the attribute value; a match on several users throws
     * SearchKeyNotUniqueException.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult deletex(java.lang.String attributeName, java.lang.Object attributeValue, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDeleteException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Bulk delete; the returned result carries the outcome for the whole list.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult deletex(java.util.ArrayList userIds, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDeleteException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Search with raw collections; retAttrs limits the attributes returned and configParams
     * carries search options.
     */
    public java.util.List searchx(oracle.iam.platform.entitymgr.vo.SearchCriteria criteria, java.util.Set retAttrs, java.util.HashMap configParams, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserSearchException;


    /**
     * Creates a user; UserAlreadyExistsException is distinct from other create failures.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult createx(oracle.iam.identity.usermgmt.vo.User user, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserAlreadyExistsException,
            oracle.iam.identity.exception.UserCreateException;

    /**
     * Same as the two-argument create, with an extra parameter map.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult createx(oracle.iam.identity.usermgmt.vo.User user, java.util.Map params, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserAlreadyExistsException,
            oracle.iam.identity.exception.UserCreateException;


    /**
     * Disables one user, found by ID or login name according to isUserLogin.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult disablex(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDisableException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Disables the one user matching the attribute value; more than one match throws
     * SearchKeyNotUniqueException.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult disablex(java.lang.String attributeName, java.lang.Object attributeValue, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDisableException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Bulk disable over a raw list of IDs sharing the same isUserLogin meaning.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult disablex(java.util.ArrayList userIds, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserDisableException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Enables one user, found by ID or login name according to isUserLogin.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult enablex(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserEnableException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Enables the one user matching the attribute value; more than one match throws
     * SearchKeyNotUniqueException.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult enablex(java.lang.String attributeName, java.lang.Object attributeValue, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserEnableException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Bulk enable over a raw list of IDs.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult enablex(java.util.ArrayList userIds, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserEnableException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Unlocks one user; there is no manual-lock flag here, unlike lockx.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult unlockx(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserUnlockException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Unlocks the one user matching the attribute value; more than one match throws
     * SearchKeyNotUniqueException.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult unlockx(java.lang.String attributeName, java.lang.Object attributeValue, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserUnlockException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Bulk unlock over a raw list of IDs.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult unlockx(java.util.ArrayList userIds, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserUnlockException,
            oracle.iam.identity.exception.NoSuchUserException;



    /**
     * Fetches a user, returning only the attributes named in retAttrs.
     */
    public oracle.iam.identity.usermgmt.vo.User getDetailsx(java.lang.String userId, java.util.Set retAttrs, boolean isUserLogin, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserLookupException;


    /**
     * Same lookup, with an explicit OperationContext passed alongside the context string.
     */
    public oracle.iam.identity.usermgmt.vo.User getDetailsx(java.lang.String userId, java.util.Set retAttrs, boolean isUserLogin, oracle.iam.platform.authopss.vo.OperationContext operationContext, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserLookupException;

    /**
     * Lookup by a unique attribute; more than one match throws SearchKeyNotUniqueException.
     */
    public oracle.iam.identity.usermgmt.vo.User getDetailsx(java.lang.String attributeName, java.lang.Object attributeValue, java.util.Set retAttrs, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserLookupException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Generates a user name from the attribute map using the default policy.
     */
    public java.lang.String generateUserNameFromDefaultPolicyx(java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.UserNameGenerationException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Proxies currently in effect for the user.
     */
    public java.util.List getCurrentProxiesx(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Proxies whose period has ended for the user.
     */
    public java.util.List getPastProxiesx(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * The proxy user is given by numeric key and the new proxy ID comes back as a long;
     * RecursiveProxyException signals a proxy loop.
     */
    public long addProxyForUserx(java.lang.String userId, long proxyUserKey, java.util.Date startDate, java.util.Date endDate, boolean isUserLogin, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.RecursiveProxyException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;

    /**
     * String variant of the call above: the proxy user is given by ID and the new proxy ID comes
     * back as a String.
     */
    public java.lang.String addProxyForUserx(java.lang.String userId, java.lang.String proxyUserId, java.util.Date startDate, java.util.Date endDate, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.RecursiveProxyException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Updates an existing proxy from the attribute map, keyed by numeric proxy ID.
     */
    public void updateProxyForUserx(long proxyId, java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.RecursiveProxyException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;

    /**
     * Same update with the proxy ID given as a String.
     */
    public void updateProxyForUserx(java.lang.String proxyId, java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.RecursiveProxyException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Modifies the one user matching the attribute value, using the values held in user.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult modifyx(java.lang.String attributeName, java.lang.Object attributeValue, oracle.iam.identity.usermgmt.vo.User user, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserModifyException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Modifies the user identified inside the User object itself.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult modifyx(oracle.iam.identity.usermgmt.vo.User user, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserModifyException,
            oracle.iam.identity.exception.NoSuchUserException;

    /**
     * Applies the same attribute map to every user in the list.
     */
    public oracle.iam.identity.usermgmt.vo.UserManagerResult modifyx(java.util.ArrayList userIds, java.util.HashMap attributes, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.ValidationFailedException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserModifyException,
            oracle.iam.identity.exception.NoSuchUserException;


    /**
     * Checks a user name against the default policy.
     */
    public boolean isUserNameValidx(java.lang.String userName, java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;

    /**
     * Checks a user name against the policy named by policyId.
     */
    public boolean isUserNameValidx(java.lang.String userName, java.lang.String policyId, java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Sets a new password; the locale and sendNotification flag govern the notice sent.
     */
    public void changePasswordx(java.lang.String userId, char[] newPassword, boolean isUserLogin, java.util.Locale locale, boolean sendNotification, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Sets a new password with no locale or notification arguments.
     */
    public void changePasswordx(java.lang.String userId, char[] newPassword, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException;

    /**
     * Changes the password of the one user matching the attribute value.
     */
    public void changePasswordx(java.lang.String attributeName, java.lang.Object attributeValue, char[] newPassword, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;

    /**
     * Variant that chooses whether to notify, without a locale.
     */
    public void changePasswordx(java.lang.String userId, char[] newPassword, boolean isUserLogin, boolean sendNotification, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException;

    /**
     * Adds extraFlag to the full form; its meaning is not defined here.
     */
    public void changePasswordx(java.lang.String userId, char[] newPassword, boolean isUserLogin, java.util.Locale locale, boolean sendNotification, boolean extraFlag, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException;

    /**
     * Attribute-keyed variant with a notification flag.
     */
    public void changePasswordx(java.lang.String attributeName, java.lang.Object attributeValue, char[] newPassword, boolean sendNotification, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.identity.exception.SearchKeyNotUniqueException;


    /**
     * Every proxy for the user, current and past.
     */
    public java.util.List getAllProxiesx(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.platform.authz.exception.AccessDeniedException,
            oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Removes all proxies where the user is the original user.
     */
    public void removeAllProxiesForUserx(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Removes one proxy by numeric ID, with extra parameters.
     */
    public void removeProxyx(java.lang.String userId, long proxyId, java.util.Map params, boolean isUserLogin, java.lang.String context)
            throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Removes one proxy by numeric ID, without parameters.
     */
    public void removeProxyx(java.lang.String userId, long proxyId, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Removes one proxy by ID given as a String.
     */
    public void removeProxyx(java.lang.String userId, java.lang.String proxyId, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Generates a name using the default policy.
     */
    public java.lang.String generateUserNamex(java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.UserNameGenerationException,
            oracle.iam.identity.exception.UserManagerException;

    /**
     * Generates a name using the policy named by policyId.
     */
    public java.lang.String generateUserNamex(java.lang.String policyId, java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.UserNameGenerationException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Lists the available name policies, localized for the locale.
     */
    public java.util.List getAllUserNamePoliciesx(java.util.Locale locale, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Returns the policy's description localized for the locale.
     */
    public java.lang.String getPolicyDescriptionx(java.lang.String policyId, java.util.Locale locale, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Generates a name from the named policy; generation failure is reported separately from other
     * errors.
     */
    public java.lang.String generateUserNameFromPolicyx(java.lang.String policyId, java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.UserNameGenerationException,
            oracle.iam.identity.exception.UserManagerException;


    /**
     * Validates a name against the default policy.
     */
    public boolean isUserNameValidForDefaultPolicyx(java.lang.String userName, java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Validates a name against the policy named by policyId.
     */
    public boolean isUserNameValidForPolicyx(java.lang.String userName, java.lang.String policyId, java.util.Map attributes, java.lang.String context) throws oracle.iam.identity.exception.UserManagerException;


    /**
     * Resets the password using default notification behaviour.
     */
    public void resetPasswordx(java.lang.String userId, boolean isUserLogin, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Resets the password, choosing whether a notification is sent.
     */
    public void resetPasswordx(java.lang.String userId, boolean isUserLogin, boolean sendNotification, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;


    /**
     * Resets the password with extra options passed as a map.
     */
    public void resetPasswordx(java.lang.String userId, boolean isUserLogin, java.util.Map params, java.lang.String context) throws oracle.iam.identity.exception.NoSuchUserException,
            oracle.iam.identity.exception.UserManagerException,
            oracle.iam.platform.authz.exception.AccessDeniedException;
}
