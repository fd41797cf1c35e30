/*
 * Declares the self-service operations offered to a signed-in user: password change and reset,
 * challenge questions and answers, profile reads and edits, proxy management and listing direct
 * reports. As an @Service interface it only declares methods, and implementations decide the
 * behavior. Proxy methods come in two sets: deprecated ones keyed by long values, and current ones
 * keyed by String user keys.
 */
package oracle.iam.selfservice.self.selfmgmt.api;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchUserException;
import oracle.iam.identity.exception.RecursiveProxyException;
import oracle.iam.identity.exception.UserManagerException;
import oracle.iam.identity.usermgmt.vo.Proxy;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.ChangePasswordException;
import oracle.iam.selfservice.exception.ResetPasswordException;
import oracle.iam.selfservice.exception.SetChallengeValueException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserLookupException;
import oracle.iam.selfservice.exception.ValidationFailedException;

@Service
public interface AuthenticatedSelfService {
    public void changePassword(char[] oldPass, char[] newPass, char[] confirmPass) throws ValidationFailedException, ChangePasswordException;

    public String[] getSystemChallengeQuestions() throws AuthSelfServiceException;

    public void setChallengeValues(Map<String, Object> challengeValues) throws ValidationFailedException, SetChallengeValueException;

    /**
     * Overload that takes only the new password; unlike the three-argument form, it reports
     * failure as ResetPasswordException, not ChangePasswordException.
     */
    public void changePassword(char[] newPass) throws ValidationFailedException, ResetPasswordException;

    /**
     * Unlike the other challenge methods, this one takes a user name, and it can report that
     * account as disabled or invalid.
     */
    public String[] getUserDefinedChallengeQuestions(String userName) throws UserAccountDisabledException, UserAccountInvalidException, AuthSelfServiceException;

    public HashMap<String, Object> modifyProfileDetails(HashMap<String, Object> attributes) throws ValidationFailedException, AccessDeniedException, AuthSelfServiceException;

    /**
     * The caller passes the set of attribute names it wants in the returned User.
     */
    public User getProfileDetails(Set<String> requiredAttrs) throws UserLookupException;

    public HashMap<String, Object> getChallengeValuesForSelf() throws AuthSelfServiceException;

    /**
     * Deprecated long-keyed form; the String-keyed overload below also takes an enable flag and
     * returns a String key.
     */
    @Deprecated
	public long addProxyForUser(long proxiedUserKey, Date proxyStartDate, Date proxyEndDate) throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

    @Deprecated
	public void updateProxyForUser(long key, Map proxyDetails) throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

    /**
     * Deprecated removal that takes a target user, the old proxy's long key, a parameter map and a
     * changeStartDate flag.
     */
    @Deprecated
	public void removeProxy(String for_user, long oldProxy, Map<String, Object> proxyParams, boolean changeStartDate) throws NoSuchUserException, UserManagerException, AccessDeniedException;

    @Deprecated
	public void removeProxy(long key) throws UserManagerException, AccessDeniedException;

    public String addProxyForUser(String proxyUserKey, Date proxyStartDate, Date proxyEndDate, boolean proxyEnabled)
    		throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

    public void updateProxyForUser(String userKey, Map proxyDetails)
    		throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

    public void removeProxy(String proxyUserKey)
    		throws UserManagerException, AccessDeniedException;

    /**
     * Takes no target argument, unlike the other removal methods, and alone among them can throw
     * NoSuchUserException.
     */
    public void removeAllProxiesForUser()
    		throws NoSuchUserException, UserManagerException, AccessDeniedException;

    /**
     * All, current and past proxies are listed by three separate methods; of these, only
     * getCurrentProxies declares NoSuchUserException.
     */
    public List<Proxy> getAllProxies() throws AccessDeniedException;

    public List<Proxy> getCurrentProxies() throws AccessDeniedException, NoSuchUserException;

    public List<Proxy> getPastProxies() throws AccessDeniedException;

    public List<User> getMyDirects(Set<String> attributeStrings, HashMap<String, Object> attributes) throws UserManagerException, AccessDeniedException;
}
