/*
 * Declares the service contract for user lifecycle, proxy, password and user-name policy
 * operations, returning UserManagerResult from state changes and User objects from lookups. Most
 * state-changing operations come in three overloads: a single user key with a validate flag, a key
 * attribute name with its value, and an ArrayList of keys for bulk work. Only the
 * attribute-and-value overloads declare SearchKeyNotUniqueException. The user-name policy methods
 * declare UserManagerException, plus UserNameGenerationException for generation, but not
 * AccessDeniedException.
 */
package oracle.iam.identity.usermgmt.api;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.UserAlreadyExistsException;
import oracle.iam.identity.exception.UserCreateException;
import oracle.iam.identity.exception.UserDeleteException;
import oracle.iam.identity.exception.UserDisableException;
import oracle.iam.identity.exception.UserEnableException;
import oracle.iam.identity.exception.UserLockException;
import oracle.iam.identity.exception.UserLookupException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.exception.UserModifyException;
import oracle.iam.identity.exception.UserNameGenerationException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.exception.UserUnlockException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.usermgmt.vo.Proxy;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserManagerResult;
import oracle.iam.platform.Role;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

@Service
public interface UserManager {

    /**
     * Takes every attribute of the new user from the User value object and declares four separate
     * failure types.
     */
    public UserManagerResult create(User user)
            throws ValidationFailedException, AccessDeniedException,
            UserAlreadyExistsException, UserCreateException;   

    /**
     * Overload of create(User) adding a map of named transaction parameters; its throws clause is
     * identical.
     */
    public UserManagerResult create(User user, Map<String, Object> txnParams) 
    		throws ValidationFailedException, AccessDeniedException,
    UserAlreadyExistsException, UserCreateException;


    /**
     * Selects the target by attribute name and value instead of a user key, so it is the only
     * modify overload declaring SearchKeyNotUniqueException.
     */
    public UserManagerResult modify(String userKeyAttribute,
            Object userKeyAttributeValue, User user)
            throws ValidationFailedException, AccessDeniedException,
            UserModifyException, NoSuchUserException, SearchKeyNotUniqueException;

    
    /**
     * Takes the target from the User object itself, with no separate key argument and no validate
     * flag.
     */
    public UserManagerResult modify(User user)
            throws ValidationFailedException, AccessDeniedException, UserModifyException, NoSuchUserException;

    /**
     * Bulk form pairing a list of keys with one attribute map; the parameters are concrete
     * ArrayList and HashMap, so a caller holding another List or Map must copy it first.
     */
    public UserManagerResult modify(ArrayList<String> userKeys,
            HashMap<String, Object> attributes, boolean validate)
            throws ValidationFailedException, AccessDeniedException, UserModifyException, NoSuchUserException;

    
    /**
     * Deletes by user key with a caller-supplied validate flag, which the attribute-based overload
     * below lacks.
     */
    public UserManagerResult delete(String userKey, boolean validate)
            throws ValidationFailedException, AccessDeniedException,
            UserDeleteException, NoSuchUserException;

    
    /**
     * Attribute name and value form; declares SearchKeyNotUniqueException, which the key-based
     * delete does not.
     */
    public UserManagerResult delete(String userKeyAttribute,
            Object userKeyAttributeValue)
            throws ValidationFailedException, AccessDeniedException,
            UserDeleteException, NoSuchUserException, SearchKeyNotUniqueException;

    /**
     * Bulk delete over a concrete ArrayList of user keys, sharing one validate flag for the whole
     * list.
     */
    public UserManagerResult delete(ArrayList<String> userKeys, boolean validate)
            throws ValidationFailedException, AccessDeniedException,
            UserDeleteException, NoSuchUserException;
    
    /**
     * returnAttributes names the attributes wanted on the returned User; the boolean is passed by
     * the caller on every key-based lookup.
     */
    public User getDetails(String userKey, Set<String> returnAttributes,
            boolean skipCache) throws AccessDeniedException,
            NoSuchUserException, UserLookupException;

    /**
     * Adds an OperationContext argument to the key-based lookup while keeping the same throws
     * clause.
     */
    public User getDetails(String userKey, Set<String> returnAttributes,
            boolean skipCache, OperationContext context) throws AccessDeniedException,
            NoSuchUserException, UserLookupException;

    /**
     * Lookup by attribute name and value; unlike the key-based forms it takes no skipCache flag
     * but declares SearchKeyNotUniqueException.
     */
    public User getDetails(String userKeyAttribute,
            Object userKeyAttributeValue, Set<String> returnAttributes)
            throws AccessDeniedException, NoSuchUserException, UserLookupException, SearchKeyNotUniqueException;

    /**
     * allowedoimrole is set to Role.challengenotset here; criteria is a platform SearchCriteria
     * and extra deployment settings travel in a concrete HashMap.
     */
    @ServiceMethod(allowedoimrole = Role.challengenotset)
    public List<User> search(SearchCriteria criteria,
            Set<String> returnAttributes, HashMap<String, Object> deploymentSettings)
            throws AccessDeniedException, UserSearchException;

    /**
     * Enable follows the same key, attribute-and-value and bulk pattern as delete, with
     * UserEnableException as its operation failure.
     */
    public UserManagerResult enable(String userKey, boolean validate)
            throws ValidationFailedException, AccessDeniedException,
            UserEnableException, NoSuchUserException;


    /**
     * Attribute-and-value form, hence the extra SearchKeyNotUniqueException and no validate flag.
     */
    public UserManagerResult enable(String userKeyAttribute,
            Object userKeyAttributeValue)
            throws ValidationFailedException, AccessDeniedException,
            UserEnableException, NoSuchUserException, SearchKeyNotUniqueException;

    /**
     * Bulk enable over a concrete ArrayList of user keys with one shared validate flag.
     */
    public UserManagerResult enable(ArrayList<String> userKeys, boolean validate)
            throws ValidationFailedException, AccessDeniedException,
            UserEnableException, NoSuchUserException;

    /**
     * Disable mirrors enable, declaring UserDisableException instead.
     */
    public UserManagerResult disable(String userKey, boolean validate)
            throws ValidationFailedException, AccessDeniedException,
            UserDisableException, NoSuchUserException;
  
   /**
    * Attribute-and-value form of disable, with no validate flag.
    */
   public UserManagerResult disable(String userKeyAttribute,
            Object userKeyAttributeValue)
   throws ValidationFailedException, AccessDeniedException,
   UserDisableException, NoSuchUserException, SearchKeyNotUniqueException;

    /**
     * Bulk disable; the list must be an ArrayList because of the declared parameter type.
     */
    public UserManagerResult disable(ArrayList<String> userKeys, boolean validate)
            throws ValidationFailedException, AccessDeniedException,
            UserDisableException, NoSuchUserException;

   /**
    * Every lock overload takes a failure flag, which none of the unlock overloads has.
    */
   public UserManagerResult lock(String userKey, boolean validate, boolean failure)
            throws ValidationFailedException, AccessDeniedException,
            UserLockException, NoSuchUserException;
    
    /**
     * Attribute-and-value lock: the failure flag is kept but there is no validate flag.
     */
    public UserManagerResult lock(String userKeyAttribute,
            Object userKeyAttributeValue,boolean failure)
            throws ValidationFailedException, AccessDeniedException,
            UserLockException, NoSuchUserException, SearchKeyNotUniqueException;

    /**
     * Bulk lock applying one validate flag and one failure flag to all listed keys.
     */
    public UserManagerResult lock(ArrayList<String> userKeys, boolean validate, boolean failure)
            throws ValidationFailedException, AccessDeniedException,
            UserLockException, NoSuchUserException;

    /**
     * Unlock mirrors lock without the failure flag, declaring UserUnlockException.
     */
    public UserManagerResult unlock(String userKey, boolean validate)
            throws ValidationFailedException, AccessDeniedException,
            UserUnlockException, NoSuchUserException;
    
    /**
     * Attribute-and-value unlock, declaring SearchKeyNotUniqueException like the other
     * attribute-based forms.
     */
    public UserManagerResult unlock(String userKeyAttribute,
            Object userKeyAttributeValue)
            throws ValidationFailedException, AccessDeniedException,
            UserUnlockException, NoSuchUserException, SearchKeyNotUniqueException;

    /**
     * Bulk unlock over a concrete ArrayList of user keys.
     */
    public UserManagerResult unlock(ArrayList<String> userKeys, boolean validate)
            throws ValidationFailedException, AccessDeniedException,
            UserUnlockException, NoSuchUserException;

    /**
     * The current, past and all proxy queries share one signature: a user key and skipCache flag,
     * returning a list of Proxy objects.
     */
    public List<Proxy> getCurrentProxies(String userKey, boolean skipCache)
            throws AccessDeniedException, NoSuchUserException,
            UserManagerException;

    /**
     * Same parameters and throws clause as getCurrentProxies.
     */
    public List<Proxy> getPastProxies(String userKey, boolean skipCache)
            throws AccessDeniedException, NoSuchUserException,
            UserManagerException;

    /**
     * Deprecated; a non-deprecated overload takes the same parameters plus a trailing validate
     * flag. Passwords are char arrays, which a caller can overwrite after the call, unlike a
     * String.
     */
    @Deprecated
    public void changePassword(String userKey, char[] password, boolean forceChange, Locale locale, boolean isAdminReset) throws NoSuchUserException, AccessDeniedException, UserManagerException;

    /**
     * Deprecated; the overload with an added validate flag is not.
     */
    @Deprecated
    public void changePassword(String userKey, char[] password, boolean forceChange) throws NoSuchUserException, AccessDeniedException, UserManagerException;

    /**
     * Deprecated attribute-and-value form; the non-deprecated one adds a forceChange flag.
     */
    @Deprecated
    public void changePassword(String userKeyAttribute, Object userKeyAttributeValue, char[] password) throws NoSuchUserException, AccessDeniedException, UserManagerException, SearchKeyNotUniqueException;

    /**
     * Key-based change taking explicit forceChange and validate flags.
     */
    public void changePassword(String userKey, char[] password, boolean forceChange, boolean validate) throws NoSuchUserException, AccessDeniedException, UserManagerException;

    /**
     * Full key-based form with locale, admin-reset flag and validate flag.
     */
    public void changePassword(String userKey, char[] password, boolean forceChange, Locale locale, boolean isAdminReset, boolean validate) throws NoSuchUserException, AccessDeniedException, UserManagerException;

    /**
     * Attribute-and-value form; declares SearchKeyNotUniqueException like the other
     * attribute-based overloads.
     */
    public void changePassword(String userKeyAttribute, Object userKeyAttributeValue, char[] password, boolean forceChange) throws NoSuchUserException, AccessDeniedException, UserManagerException, SearchKeyNotUniqueException;

    /**
     * Same parameters and throws clause as the current and past proxy queries.
     */
    public List<Proxy> getAllProxies(String userKey, boolean skipCache)
            throws AccessDeniedException, NoSuchUserException,
            UserManagerException;

    /**
     * Deprecated form taking the grantee as a long key and returning a long; the String-keyed
     * overload returns a String.
     */
    @Deprecated
    public long addProxyForUser(String userKey, long userKeyOfUserWhoGetsTheProxy,
            Date startDate, Date endDate, boolean skipCache) throws NoSuchUserException, RecursiveProxyException,
            UserManagerException, AccessDeniedException;

    /**
     * Deprecated update addressed by a numeric proxy key; objectData is a raw Map, so entry types
     * are not checked at compile time.
     */
    @Deprecated
    public void updateProxyForUser(long proxyKey, Map objectData) throws NoSuchUserException, RecursiveProxyException,
            UserManagerException, AccessDeniedException;

    /**
     * String-keyed counterpart of the deprecated addProxyForUser, with the same dates and
     * skipCache flag.
     */
    public String addProxyForUser(String userKey, String userKeyOfUserWhoGetsTheProxy,
            Date startDate, Date endDate, boolean skipCache) throws NoSuchUserException, RecursiveProxyException,
            UserManagerException, AccessDeniedException;

    /**
     * Addresses the update by the grantee's user key rather than a proxy key; objectData stays a
     * raw Map.
     */
    public void updateProxyForUser(String userKeyOfUserWhoGetsTheProxy, Map objectData) throws NoSuchUserException, RecursiveProxyException,
            UserManagerException, AccessDeniedException;

    /**
     * Removes proxies by the user key alone, with a skipCache flag.
     */
    public void removeAllProxiesForUser(String userKey, boolean skipCache) throws NoSuchUserException, UserManagerException, AccessDeniedException;

    /**
     * Removes one proxy by user key and numeric proxy key, with an extra map of proxy data.
     */
    public void removeProxy(String userKey, long proxyKey, Map<String, Object> proxyData, boolean skipCache) throws NoSuchUserException, UserManagerException, AccessDeniedException;

    /**
     * Deprecated form of the removal above without the proxy-data map.
     */
    @Deprecated
    public void removeProxy(String userKey, long proxyKey, boolean skipCache) throws NoSuchUserException, UserManagerException, AccessDeniedException;

    /**
     * Identifies the proxy by two user keys, grantee then owner, instead of a proxy key.
     */
    public void removeProxy(String userKeyOfUserWhoGetsTheProxy, String userKeyOfUserWhoOwnedTheProxy, boolean skipCache) throws NoSuchUserException, UserManagerException,AccessDeniedException;
    
    //Username Policy Engine methods
    public String generateUserName(Map<String, String> reqData)
            throws UserNameGenerationException, UserManagerException;

    /**
     * Names the policy explicitly, whereas the overload just above takes only the request data.
     */
    public String generateUserName(String policyName, Map<String, String> reqData)
            throws UserNameGenerationException, UserManagerException;

    /**
     * Validity check against no named policy; the overload below adds a policy name.
     */
    public boolean isUserNameValid(String userName, Map<String, String> reqData)
            throws UserManagerException;

    /**
     * Validity check against a named policy with String-valued request data.
     */
    public boolean isUserNameValid(String userName, String policyName, Map<String, String> reqData)
            throws UserManagerException;

    /**
     * Returns one String-to-String map per policy, for the given locale.
     */
    public List<Map<String, String>> getAllUserNamePolicies(Locale locale)
            throws UserManagerException;

    /**
     * Looks up a single policy's description by name for the given locale.
     */
    public String getPolicyDescription(String policyName, Locale locale)
            throws UserManagerException;

    /**
     * This and the next three methods take Object-valued request data, the map type
     * AbstractUserNameGenerationPolicy builds, whereas the earlier user-name methods take String
     * values.
     */
    public String generateUserNameFromDefaultPolicy(Map<String, Object> reqData)
            throws UserNameGenerationException, UserManagerException;

    /**
     * Named-policy generation with Object-valued request data.
     */
    public String generateUserNameFromPolicy(String policyName, Map<String, Object> reqData)
            throws UserNameGenerationException, UserManagerException;

    /**
     * Validity check for the default policy with Object-valued request data.
     */
    public boolean isUserNameValidForDefaultPolicy(String userName, Map<String, Object> reqData)
            throws UserManagerException;

    /**
     * Validity check for a named policy with Object-valued request data.
     */
    public boolean isUserNameValidForPolicy(String userName, String policyName, Map<String, Object> reqData)
            throws UserManagerException;

    /**
     * Resets by user key with only an admin-reset flag.
     */
    public void resetPassword(String userKey, boolean isAdminReset) throws NoSuchUserException, UserManagerException, AccessDeniedException;
    
    /**
     * Takes a forceChange flag and a map of user details instead of the admin-reset flag.
     */
    public void resetPassword(String userKey, boolean forceChange,
			Map<String, Object> userDetails) throws NoSuchUserException, UserManagerException, AccessDeniedException;

    /**
     * Adds a validate flag to the admin-reset form.
     */
    public void resetPassword(String userKey, boolean isAdminReset, boolean validate) throws NoSuchUserException, UserManagerException, AccessDeniedException;
}
