/*
 * Declares a counterpart for each of the 21 AuthenticatedSelfService methods, named with an x
 * suffix, without extending that interface. Raw List, Map, Set and HashMap types stand where the
 * local interface uses generic ones, so remote callers must cast results. The deprecated
 * long-keyed and the String-keyed proxy overloads both stay here side by side.
 * AuthenticatedSelfServiceRemote extends this interface to form the remote view.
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
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.ChangePasswordException;
import oracle.iam.selfservice.exception.ResetPasswordException;
import oracle.iam.selfservice.exception.SetChallengeValueException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserLookupException;
import oracle.iam.selfservice.exception.ValidationFailedException;

/**
 * Mirrors AuthenticatedSelfService for remote use, with the wrapped context added as the last
 * argument of every call.
 */
public interface AuthenticatedSelfServiceExtended {
	/**
	 * Returns a raw List where the local getCurrentProxies returns List<Proxy>.
	 */
	public List getCurrentProxiesx(final String context) throws AccessDeniedException, NoSuchUserException;

	public List getPastProxiesx(final String context) throws AccessDeniedException;

	/**
	 * Long-keyed form returning a long key; the String-keyed overload below also takes an enable
	 * flag and returns a String.
	 */
	public long addProxyForUserx(final long proxiedUserKey, final Date startDate, final Date endDate, final String context) throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

	public String addProxyForUserx(final String proxyUserKey, final Date startDate, final Date endDate, final boolean enable, final String context) throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

	/**
	 * Overloaded on the key type only: a long key here, a String user key in the next method.
	 */
	public void updateProxyForUserx(final long key, final Map proxyDetails, final String context) throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

	public void updateProxyForUserx(final String userKey, final Map proxyDetails, final String context) throws NoSuchUserException, RecursiveProxyException, UserManagerException, AccessDeniedException;

	/**
	 * Same checks as the local changePassword.
	 */
	public void changePasswordx(final char[] oldPass, final char[] newPass, final char[] confPass, final String context) throws ValidationFailedException, ChangePasswordException;

	/**
	 * Reset form with only the new password; it fails with ResetPasswordException rather than
	 * ChangePasswordException.
	 */
	public void changePasswordx(final char[] newPass, final String context) throws ValidationFailedException, ResetPasswordException;

	public List getAllProxiesx(final String context) throws AccessDeniedException;

	public void removeAllProxiesForUserx(final String context) throws NoSuchUserException, UserManagerException, AccessDeniedException;

	/**
	 * Same arguments as the deprecated local removeProxy, plus the context.
	 */
	public void removeProxyx(final String forUser, final long oldProxy, final Map proxyParams, final boolean changeStartDate, final String context) throws NoSuchUserException, UserManagerException, AccessDeniedException;

	/**
	 * Removes by a long key, matching the deprecated local removeProxy(long).
	 */
	public void removeProxyx(final long key, final String context) throws UserManagerException, AccessDeniedException;

	/**
	 * Removes by the String key of the proxy user.
	 */
	public void removeProxyx(final String proxyUserKey, final String context) throws UserManagerException, AccessDeniedException;

	/**
	 * Takes a raw Map where the local setChallengeValues takes Map<String, Object>.
	 */
	public void setChallengeValuesx(final Map challengeValues, final String context) throws ValidationFailedException, SetChallengeValueException;

	public HashMap getChallengeValuesForSelfx(final String context) throws AuthSelfServiceException;

	public String[] getSystemChallengeQuestionsx(final String context) throws AuthSelfServiceException;

	/**
	 * The account is named by userLogin, the only self-service lookup here that targets a named
	 * user rather than taking no user argument.
	 */
	public String[] getUserDefinedChallengeQuestionsx(final String userLogin, final String context) throws UserAccountDisabledException, UserAccountInvalidException, AuthSelfServiceException;

	/**
	 * Both the attribute map passed in and the map returned are raw HashMaps.
	 */
	public HashMap modifyProfileDetailsx(final HashMap attributes, final String context) throws ValidationFailedException, AccessDeniedException, AuthSelfServiceException;

	public User getProfileDetailsx(final Set attributeNames, final String context) throws UserLookupException;

	/**
	 * Takes a raw Set of attribute names and a raw HashMap of attributes, and returns a raw List
	 * where the local form gives List<User>.
	 */
	public List getMyDirectsx(final Set attributeNames, final HashMap attributes, final String context) throws UserManagerException, AccessDeniedException;
}
