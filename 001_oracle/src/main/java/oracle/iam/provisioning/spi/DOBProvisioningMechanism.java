/*
 * Runs the account and entitlement operations of ProvisioningMechanismIntf by delegating to
 * DOBProvisioningUtil and to the tcUserOperationsIntf service. These cover enable, disable,
 * revoke, modify and provision, entitlement grant, revoke and update, password change and reset
 * checks, and account lookups. Most operations capture the current user from ContextManager, open
 * a client with CommonUtil.beginLegacyAuth, do their work, and call CommonUtil.endLegacyAuth with
 * that user in a finally block. Methods given only an account ID first call getAccountDetails,
 * which opens and closes its own session, so sessions run one after another rather than nested.
 * Failures of a specific declared type are mostly rethrown unchanged, and others are wrapped
 * through ProvisioningUtil.throwGenericProvisioningException under a per-operation message code.
 * The class declares no fields; the only shared state it touches is the context held by
 * ContextManager.
 */
package oracle.iam.provisioning.spi;

import Thor.API.Operations.tcUserOperationsIntf;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.ProvisioningConstants;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.util.Constants;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.platform.utils.ChildTableRecord;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;

/**
 * Methods call one another only through getAccountDetails, the account listing and
 * canAccountPasswordBeReset. Each of these ends its own legacy-auth session before returning to
 * the caller.
 */
public class DOBProvisioningMechanism implements ProvisioningMechanismIntf {

	/**
	 * Package-private and empty, so only code in the same package can construct this directly;
	 * there are no fields to initialise.
	 */
	DOBProvisioningMechanism() {
	}

	/*
	 * This method disables Account This method disables Account with the given
	 * accountID
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#disable(long)
	 */
	@Override
	public void disable(final long accountId)
			throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
	
		final String METHOD_NAME = "disable(long)";

		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId);
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		
		Account objAccount;
		long userKey = 0;
		tcUserOperationsIntf objUserOperationsIntf = null;
		OIMInternalClient oimClient = null;
		
		// Captured before any session opens so the finally block can hand the same caller name
		// back to endLegacyAuth, whatever happens inside the try.
		final String loggedInUserName = ContextManager.getOIMUser();
		
		try {
			// getAccountDetails runs its own begin/end legacy-auth pair, which completes before
			// this method opens its session below. It supplies the user key that disableAppForUser
			// needs alongside the account ID.
			objAccount = getAccountDetails(accountId);
			// The user key is held as a string on the account. A non-numeric value raises
			// NumberFormatException, which the generic handler wraps under IAM-4065004 with
			// userKey still 0 in the message parameters.
			userKey = Long.parseLong(objAccount.getUserKey());

			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userKey: " + userKey + " accountId: " + accountId);
			
		    oimClient = CommonUtil.beginLegacyAuth();
		    objUserOperationsIntf = oimClient.getService(tcUserOperationsIntf.class);
		    
			objUserOperationsIntf.disableAppForUser(userKey, accountId);
		} catch (AccountNotFoundException exp) {
			// A missing account passes through unchanged so callers can tell it apart from other
			// failures; everything else, including errors from disableAppForUser, is wrapped.
			throw exp;
		} catch (Exception exp) {
			// Message parameters are the method path, account ID, user key and the cause's
			// message, in that order; the enable and revoke methods use the same layout.
			final Serializable[] params = { getClass().getName() + "/" + METHOD_NAME, accountId, userKey, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065004", exp);
		} finally {
			// Runs on every path, including when the lookup or parse failed and oimClient is still
			// null because beginLegacyAuth had not been reached.
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * This method disables Account This method disables Account with the given
	 * account details
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#disable(oracle
	 * .iam.provisioning.vo.Account)
	 */
	@Override
	public void disable(final Account objAccount) throws ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {

		final String METHOD_NAME = "disable(Account)";

		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		
		long userKey = 0;
		long accountId = 0;
		tcUserOperationsIntf objUserOperationsIntf = null;
		OIMInternalClient oimClient = null;
		
		final  String loggedInUserName = ContextManager.getOIMUser();

		try {
			// No lookup here: both keys come from the passed account. The user key is parsed
			// first, so if it is malformed the wrapped error reports 0 for both keys; if only the
			// account ID is malformed, userKey carries its real value.
			userKey = Long.parseLong(objAccount.getUserKey());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userKey: " + userKey);

			accountId = Long.parseLong(objAccount.getAccountID());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId);
			
		    oimClient = CommonUtil.beginLegacyAuth();
		    objUserOperationsIntf = oimClient.getService(tcUserOperationsIntf.class);
		    
			objUserOperationsIntf.disableAppForUser(userKey, accountId);
		} catch (Exception exp) {
			// With no separate branch, every failure, checked or not, comes back wrapped under the
			// same IAM-4065004 code that disable(long) uses.
			final Serializable[] params = { getClass().getName() + "/" + METHOD_NAME, accountId, userKey, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065004", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * Enables account
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#enable(long)
	 */
	@Override
	public void enable( final long accountId)
			throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {

		final String METHOD_NAME = "enable(long)";

		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId);

		Account objAccount;
		long userKey = 0;
		tcUserOperationsIntf objUserOperationsIntf = null;
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
			// Same flow as disable(long): the lookup finishes its own session first, then
			// enableAppForUser runs under a fresh one. Failures other than
			// AccountNotFoundException are wrapped under IAM-4065009.
			objAccount = getAccountDetails(accountId);

			userKey = Long.parseLong(objAccount.getUserKey());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userKey: " + userKey);
			
		    oimClient = CommonUtil.beginLegacyAuth();
		    objUserOperationsIntf = oimClient.getService(tcUserOperationsIntf.class);
		    
			objUserOperationsIntf.enableAppForUser(userKey, accountId);
		} catch (AccountNotFoundException exp) {
			throw exp;
		} catch (Exception exp) {
			final Serializable[] params = { getClass().getName() + "/" + METHOD_NAME, accountId, userKey, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065009", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * This enables Account with the given account details
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#enable(oracle
	 * .iam.provisioning.vo.Account)
	 */
	@Override
	public void enable(	final Account objAccount)
			throws ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {

		final String METHOD_NAME = "enable(Account)";

		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		
		long userKey = 0;
		long accountId = 0;
		tcUserOperationsIntf objUserOperationsIntf = null;
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
			// Mirrors disable(Account): keys come straight from the account, user key first, and
			// any failure is wrapped under IAM-4065009.
			userKey = Long.parseLong(objAccount.getUserKey());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userKey: " + userKey);

			accountId = Long.parseLong(objAccount.getAccountID());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId);
			
		    oimClient = CommonUtil.beginLegacyAuth();
		    objUserOperationsIntf = oimClient.getService(tcUserOperationsIntf.class);
		    
			objUserOperationsIntf.enableAppForUser(userKey, accountId);
		} catch (Exception exp) {			
			final Serializable[] params = { getClass().getName() + "/" + METHOD_NAME, accountId, userKey, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065009", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * This method modifies Account Fields and Service Account Attributes
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#modify(oracle.
	 * iam.provisioning.vo.Account)
	 */
	@Override
	public void modify(final Account account)
			throws AccountNotFoundException, GenericProvisioningException {
		
		final String METHOD_NAME = "modify";

		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
	        // The session opens before any lookup, so validation and every write below share one
	        // legacy-auth client.
	        oimClient = CommonUtil.beginLegacyAuth();
		
		    // Validation runs before any write; if it throws, nothing below is attempted.
		    DOBProvisioningUtil.validateModifiedAccount(oimClient, account);
						
			// The account form's key and the process instance key found from the account ID
			// together address the stored form that the parent field values are written to.
			final long sdkKey = account.getAppInstance().getAccountForm().getFormKey();
			
			final long processInstanceKey = DOBProvisioningUtil.getProcessInstanceKey(Long.parseLong(account.getAccountID()));
					
			// System field entries are stripped from the submitted account data, keyed by the form
			// name, so only the remaining fields reach setProcessFormData. A null or empty result
			// skips the parent write.
			final Map<String, Object> parentData = 
					ProvisioningUtil.deleteSystemFieldEntries(account.getAppInstance().getAccountForm().getName(), account.getAccountData().getData());
	
			if (parentData != null && !parentData.isEmpty()) {				
				DOBProvisioningUtil.setProcessFormData(oimClient, sdkKey, processInstanceKey, parentData);
			}
			
			final tcUserOperationsIntf userOperationsIntf = oimClient.getService(tcUserOperationsIntf.class);

			// The stored service-account flag for this account ID is compared with the flag on the
			// submitted account, and a call is made only when they differ. Stored true with
			// requested false calls changeFromServiceAccount, stored false with requested true
			// calls changeToServiceAccount, and matching flags make no call.
			if (DOBProvisioningUtil.isServiceAccount(account.getAccountID()) && !account.isServiceAccount()) {
				userOperationsIntf.changeFromServiceAccount(Long.parseLong(account.getAccountID()));
			} else if (!DOBProvisioningUtil.isServiceAccount(account.getAccountID()) && account.isServiceAccount()) {
				userOperationsIntf.changeToServiceAccount(Long.parseLong(account.getAccountID()));
			}

			// Child table rows and then entitlements are written against the same process instance
			// key, each skipped when its map is null or empty. Writes already made stay in place
			// if a later step throws, as this method undoes nothing itself.
			final Map<String, ArrayList<ChildTableRecord>> childData = account.getAccountData().getChildData();
			
			if (childData != null && !childData.isEmpty()) {				
				DOBProvisioningUtil.setChildData(oimClient, processInstanceKey, account.getAppInstance(), childData);
			}

			final Map<Long, List<EntitlementInstance>> entitlementMap = account.getAccountData().getEntitlements();
			
			if (entitlementMap != null && !entitlementMap.isEmpty()) {				
				DOBProvisioningUtil.setEntitlementData(oimClient, processInstanceKey, entitlementMap);
			}
		} catch (AccountNotFoundException exp) {
			throw exp;
		}  catch (GenericProvisioningException e) {
			// These two codes, compared without regard to case, pass through untouched; any other
			// GenericProvisioningException is logged and rewrapped as IAM-4065024.
			if ("IAM-4065027".equalsIgnoreCase(e.getErrorCode())
					|| "IAM-4065028".equalsIgnoreCase(e.getErrorCode())) {
				throw e;
			}

			__.LOGGER.log(Level.SEVERE, "IAM-4065025", e);

			String userName = null;
			// The login is only for the error message. A failed lookup is ignored and leaves
			// userName null in the parameters, so the original error is still the one reported.
			try {
				userName = ProvisioningUtil.getUserLoginFromUserKey(account.getUserKey());
			} catch (Exception ex) {
			}

			// The wrapped error carries the method path, account ID, the login (possibly null) and
			// the cause's message.
			final Serializable[] params = { getClass().getName() + "/" + METHOD_NAME, account.getAccountID(), userName, e.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065024", e);
		} catch (Exception exp) {
			__.LOGGER.log(Level.SEVERE, "IAM-4065025", exp);

			String userName = null;
			try {
				userName = ProvisioningUtil.getUserLoginFromUserKey(account.getUserKey());
			} catch (Exception e) {
			}

			final Serializable[] params = { getClass().getName() + "/" + METHOD_NAME, account.getAccountID(), userName, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065024", exp);
		} finally {
	        CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }
	}

	/*
	 * This method provisions resource to user.
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#provision(java
	 * .lang .String, oracle.iam.provisioning.vo.Account)
	 */
	@Override
	public long provision(final String userId, final Account account)
			throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {

		final String METHOD_NAME = "provision";
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userId: " + userId);

		long oiuKey = 0;
		long resourceKey = 0;
		long appInstanceKey = 0;
		String appInstanceName = "";
		Serializable[] params = null;
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();
		
		try {
			/**
			 * Pre Provisioning checks
			 */

			/**
			 * Check if user exists.
			 */
			boolean isUserExist = DOBProvisioningUtil.checkUserExists(userId, true);

			// The login is fetched before the existence check so the messages below can show a
			// readable name; when it is null, the raw userId goes into the parameters instead.
			final String userName = ProvisioningUtil.getUserLoginFromUserKey(userId);
			
			if (!isUserExist) {
				
				if (userName != null) {
					params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userName };
				} else {
					params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userId };
				}

				__.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060025", params);
				
				// The same parameters are logged, formatted into the localized message from
				// LRB.DEFAULT, and carried on the exception.
				final String errorMessage = LRB.DEFAULT.getString("IAM-4060025", (Object[]) params);
				
				throw new UserNotFoundException("IAM-4060025", errorMessage, params);
			}

			// This check runs only once the user is known to exist. Its IAM-4060027 exception is
			// raised inside the try, so the GenericProvisioningException handler below catches it
			// and rethrows it wrapped under IAM-4065010 with the original as cause.
			if (!ProvisioningUtil.isValidProvisioningWindow(userId)) {
				
				if (userName != null) {
					// The window message takes only the name, without the method path used for
					// IAM-4060025.
					params = new Serializable[] { userName };
				} else {
					params = new Serializable[] { userId };
				}

				__.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060027", params);

				final String errorMessage = LRB.DEFAULT.getString("IAM-4060027", (Object[]) params);
				
				throw new GenericProvisioningException("IAM-4060027", errorMessage, params);
			}
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "Found user with userId: " + userId);

			final ApplicationInstance objAppInstance = account.getAppInstance();
			appInstanceKey = objAppInstance.getApplicationInstanceKey();
			
			// If this raises ApplicationInstanceNotFoundException, the exception reaches the
			// caller unchanged through its own catch branch.
			DOBProvisioningUtil.checkApplicationInstanceExists(appInstanceKey);
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "Found Application Instance with Key: " + appInstanceKey);
			appInstanceName = objAppInstance.getApplicationInstanceName();
			resourceKey = account.getAppInstance().getObjectKey();
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "resourceKey: " + resourceKey);
			
			// The session opens only after every pre-check has passed. The null test in the
			// finally block therefore skips endLegacyAuth when an early failure left no session.
			oimClient = CommonUtil.beginLegacyAuth();
			
			/** continue provisioning after pre-provisioning tasks have been performed. */
			oiuKey = DOBProvisioningUtil.provisionObject(oimClient, userId, account);
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "oiuKey: " + oiuKey);
			// The key returned by provisionObject goes to the same getProcessInstanceKey that
			// other methods call with an account ID, so it serves as the new account's ID and is
			// what this method returns.
			final long orcKey = DOBProvisioningUtil.getProcessInstanceKey(oiuKey);
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "orcKey: " + orcKey);
			// With no process instance (orcKey 0 or less) nothing further is written, and the
			// method still returns the key from provisionObject.
			if (orcKey > 0) {
				final long sdkKey = DOBProvisioningUtil.getSDKKey(oimClient, orcKey);
				__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "sdkKey: " + sdkKey);
				// A zero form key returns early with the account key, so the exit log line is not
				// reached, though the finally block still ends the session.
				if (sdkKey == 0) {
					return oiuKey;
				}

				// The request key is only logged here.
				final String requestKey = account.getRequestKey();
				__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "requestKey: " + requestKey);
				
				// Child rows, then entitlements, are attached to the new process instance,
				// skipping null or empty maps. A failure here comes after provisionObject has
				// created the account, so the error parameters carry its real oiuKey rather than
				// 0.
				final Map<String, ArrayList<ChildTableRecord>> childData = account.getAccountData().getChildData();
				if (childData != null && !childData.isEmpty()) {
					DOBProvisioningUtil.setChildData(oimClient, orcKey, objAppInstance, childData);
				}

				final Map<Long, List<EntitlementInstance>> entitlementMap = account.getAccountData().getEntitlements();
				if (entitlementMap != null && !entitlementMap.isEmpty()) {
					DOBProvisioningUtil.setEntitlementData(oimClient, orcKey, entitlementMap);
				}
			}
		} catch (UserNotFoundException exp) {
			throw exp;
		} catch (ApplicationInstanceNotFoundException exp) {
			throw exp;
		} catch (GenericProvisioningException e) {
			if ("IAM-4065027".equalsIgnoreCase(e.getErrorCode())
					|| "IAM-4065028".equalsIgnoreCase(e.getErrorCode())) {
				throw e;
			}

			// The login is looked up again for the message; oiuKey is 0 in the parameters if
			// provisioning itself had not returned yet.
			final String userName = ProvisioningUtil.getUserLoginFromUserKey(userId);
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, oiuKey, userName, e.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065010", e);
		} catch (Exception exp) {
			final String userName = ProvisioningUtil.getUserLoginFromUserKey(userId);
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, oiuKey, userName, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065010", exp);
		} finally {
			if (oimClient != null) {
				CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
			}
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
		return oiuKey;
	}

	/**
	 * This method revokes Account i.e. deprovision Uses --
	 * tcUserOperations.revokeObject()
	 */
	@Override
	public void revoke(final long accountId)
			throws AccessDeniedException, GenericProvisioningException {

		final String METHOD_NAME = "revoke(long)";
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId);
		
		Account objAccount;
		long userId = 0;
		tcUserOperationsIntf objUserOperationsIntf = null;
		Serializable[] params = null;
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
			// The lookup supplies the user key for revokeObject. There is no
			// AccountNotFoundException branch here, so a missing account is wrapped under
			// IAM-4065011 like any other failure.
			objAccount = getAccountDetails(accountId);
			
			userId = Long.parseLong(objAccount.getUserKey());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userId: " + userId);
			
		    oimClient = CommonUtil.beginLegacyAuth();
		    objUserOperationsIntf = oimClient.getService(tcUserOperationsIntf.class);

		    objUserOperationsIntf.revokeObject(userId, accountId);
		} catch (Exception exp) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, accountId, userId, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065011", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#revoke(oracle
	 * .iam.provisioning.vo.Account)
	 */
	@Override
	public void revoke(final Account objAccount)
			throws ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {

		final String METHOD_NAME = "revoke(Account)";
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		
		long userId = 0;
		long accountId = 0;
		tcUserOperationsIntf objUserOperationsIntf = null;
		Serializable[] params = null;
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
			// Keys come from the passed account, user key first. Any parse or revokeObject failure
			// is wrapped under IAM-4065011 with whichever keys were parsed so far, 0 otherwise.
			userId = Long.parseLong(objAccount.getUserKey());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userKey: " + userId);

			accountId = Long.parseLong(objAccount.getAccountID());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId);
			
		    oimClient = CommonUtil.beginLegacyAuth();
		    objUserOperationsIntf = oimClient.getService(tcUserOperationsIntf.class);

		    objUserOperationsIntf.revokeObject(userId, accountId);
		} catch (Exception exp) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, accountId, userId, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065011", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * This method grants Entitlement to Account This method grants Entitlement
	 * to the User which has Account with the given accountID
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#grantEntitlement
	 * (long, oracle.iam.provisioning.vo.Entitlement)
	 */
	@Override
	public void grantEntitlement(
			final long accountID,
			final Entitlement entitlement)
			throws AccountNotFoundException, EntitlementNotFoundException, EntitlementAlreadyProvisionedException, AccessDeniedException, ImproperAccountStateException, GenericProvisioningException {

		final String METHOD_NAME = "grantEntitlement";

		Serializable[] params = null;
		
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountID: " + accountID + " entitlement: " + entitlement);

		// The three checks below run before any session opens and outside any try. Their
		// exceptions therefore reach the caller directly with their own codes instead of being
		// wrapped.
		if (!DOBProvisioningUtil.isEntitlementValid(entitlement)) {
			params = new Serializable[] { entitlement.getEntitlementKey() };
			__.LOGGER.log(Level.SEVERE, "IAM-4062060", params);
			final String errorMessage = LRB.DEFAULT.getString("IAM-4062060", (Object[]) params);
			throw new EntitlementNotFoundException("IAM-4062060", errorMessage, params);
		}
		
		// The process instance key is looked up before the account is checked for validity, so
		// this lookup happens even for an account that then fails the check.
		final long processInstanceKey = DOBProvisioningUtil.getProcessInstanceKey(accountID);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "processInstanceKey: " + processInstanceKey);

		if (!DOBProvisioningUtil.isAccountValid(accountID)) {
			params = new Serializable[] { entitlement.getEntitlementKey(), accountID };
			__.LOGGER.log(Level.SEVERE, "IAM-4062061", params);
			final String errorMessage = LRB.DEFAULT.getString("IAM-4062061", (Object[]) params);
			throw new ImproperAccountStateException("IAM-4062061", errorMessage, params);
		}

		// The account must also belong to an existing user; otherwise the call fails with
		// IAM-4062077, carrying the method path and account ID.
		if (!DOBProvisioningUtil.checkUserExistsForAccount(accountID, true)) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, accountID };
			__.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4062077", params);
			final String errorMessage = LRB.DEFAULT.getString("IAM-4062077", (Object[]) params);
			throw new GenericProvisioningException("IAM-4062077", errorMessage, params);
		}
		
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
		    // Only LoginException is caught and turned into IAM-4067010; any other exception from
		    // addChildFormData propagates unchanged.
		    oimClient = CommonUtil.beginLegacyAuth();
		    
			DOBProvisioningUtil.addChildFormData(oimClient, processInstanceKey, entitlement);
		} catch (LoginException le) {
			// The message parameters read the current user from ContextManager again and name the
			// operation and target type with fixed strings.
			params = new Serializable[] {ContextManager.getOIMUser(), "grantEntitlement", "Application Instance" };
			final String errorMessage = LRB.DEFAULT.getString("IAM-4067010", (Object[]) params);
			throw new GenericProvisioningException("IAM-4067010", errorMessage, params, le);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * This method revokes Entitlement to Account This method revokes Entitlement
	 * to the Account with the given entitlementInstance
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#revokeEntitlement
	 * (oracle.iam.provisioning.vo.EntitlementInstance)
	 */
	@Override
	public void revokeEntitlement(
			final EntitlementInstance entitlementInstance)
			throws AccountNotFoundException, AccessDeniedException, EntitlementNotProvisionedException, GenericProvisioningException {

		final String METHOD_NAME = "revokeEntitlement";
		Serializable[] params = null;
		
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "entitlementInstance: " + entitlementInstance);

		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
		    // EntitlementNotProvisionedException passes through; everything else is wrapped under
		    // IAM-4065012. The entitlement instance itself goes into the Serializable[]
		    // parameters, which requires EntitlementInstance to be Serializable.
		    oimClient = CommonUtil.beginLegacyAuth();
			DOBProvisioningUtil.removeChildFormData(oimClient, entitlementInstance);
		} catch (EntitlementNotProvisionedException e) {
			throw e;
		} catch (Exception e) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, entitlementInstance, e.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065012", e);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#updateEntitlement
	 * (oracle.iam.provisioning.vo.EntitlementInstance)
	 */
	@Override
	public void updateEntitlement(
			final EntitlementInstance entitlementInstance)
			throws AccountNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException {
		
		final String METHOD_NAME = "updateEntitlement";

		Serializable[] params = null;
		
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
			oimClient = CommonUtil.beginLegacyAuth();
			// There is no pass-through branch: every failure from updateChildFormData, whatever
			// its type, is wrapped under IAM-4065013.
			DOBProvisioningUtil.updateChildFormData(oimClient, entitlementInstance);
		} catch (Exception e) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, entitlementInstance, e.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065013", e);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	/*
	 * This method changes Account Password This method changes the Password of
	 * Account with the given accountID.
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#changeAccountPassword
	 * (long, char[])
	 */
	@Override
	public void changeAccountPassword(
			final long accountId,
			final char[] newPassword)
			throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException {

		final String METHOD_NAME = "changeAccountPassword";
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId);
		
		Serializable[] params = null;
		
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		boolean contextPushed = false;
		try {
			// Legacy auth begins before the context push, so the finally block ends legacy auth
			// even if the push fails.
			oimClient = CommonUtil.beginLegacyAuth();
			
			// The char array is turned into a String for setAccountPassword. A null array makes
			// this constructor throw, and that is wrapped under IAM-4065014 before any context is
			// pushed.
			final String strNewPassword = new String(newPassword);

			// setAccountPassword runs inside this pushed ADMIN context, which carries the
			// RESET_ACCNT_PWD value set on the following line.
			ContextManager.pushContext("ACCOUNTPWDRESET", ContextManager.ContextTypes.ADMIN, "");
			contextPushed = true;
			ContextManager.setValue("RESET_ACCNT_PWD", new ContextAwareString("RESET_ACCNT_PWD"), true);

			DOBProvisioningUtil.setAccountPassword(oimClient, accountId, strNewPassword);
		} catch (AccountNotFoundException exp) {
			throw exp;
		} catch (Exception e) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, accountId, e.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065014", e);
		} finally {
			// The pop comes before ending legacy auth so the context stack is restored even when
			// the password update throws. If a failure comes before the push, no pop is made.
			if (contextPushed) {
				ContextManager.popContext();
			}
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}

	public boolean canAccountPasswordBeReset(final long accountID)
			throws AccountNotFoundException, GenericProvisioningException {

		final String METHOD_NAME = "canAccountPasswordBeReset";
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountID);
		
		boolean canPwdBeReset = false;
		Serializable[] params = null;
		
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();

		try {
			oimClient = CommonUtil.beginLegacyAuth();
			
			// The answer comes from a chain of lookups: account ID to process instance key, that
			// to the form key, that to the form's active version, then the password field of that
			// version.
			final long orcKey = DOBProvisioningUtil.getProcessInstanceKey(accountID);
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountID);

			
			final long sdkKey = DOBProvisioningUtil.getSDKKey(oimClient, orcKey);
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "sdkKey: " + sdkKey);

			// The password field is looked up on the active version only, so a field present only
			// in other versions does not count.
			final int aciveFormVersion = DOBProvisioningUtil.getActiveFormVersion(oimClient, sdkKey);
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "aciveFormVersion: " + aciveFormVersion);

			// Only a non-empty result counts: a form whose active version has a password field
			// yields true, one without yields false. A failure anywhere in the chain is wrapped
			// under IAM-4065015 rather than read as false.
			if (!DOBProvisioningUtil.getFormPasswordField(oimClient, sdkKey, aciveFormVersion).isEmpty()) {
				canPwdBeReset = true;
			}
		} catch (AccountNotFoundException exp) {
			throw exp;
		} catch (Exception e) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, accountID,  e.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065015", e);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
		return canPwdBeReset;
	}

	public List<Account> getAccountsProvisionedToUser(
			final String userId)
			throws UserNotFoundException, GenericProvisioningException {
		
		// Delegates to the three-argument form with a fixed criterion comparing the
		// application-instance key with "*" and null config parameters.
		final SearchCriteria criteria = new SearchCriteria(ProvisioningConstants.AccountSearchAttribute.APPINST_KEY.getId(), "*",
				SearchCriteria.Operator.EQUAL);

		return getAccountsProvisionedToUser(userId, criteria, null);
	}

	/*
	 * This method returns the list of Accounts provisioned to User
	 */
	public List<Account> getAccountsProvisionedToUser(
			final String userId,
			final SearchCriteria criteria,
			final HashMap<String, Object> configParams)
					throws UserNotFoundException, GenericProvisioningException {

		final String METHOD_NAME = "getAccountsProvisionedToUser";

		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userId: " + userId);

		List<Account> accountList = null;
		Serializable[] params = null;
		
		OIMInternalClient oimClient = null;
		String userName = null;
		
    	final String loggedInUserName = ContextManager.getOIMUser();

		try {
			// The existence check runs before any session opens. The login is looked up only on
			// failure, to name the user in IAM-4060025, falling back to the raw userId.
			final boolean isUserExist = DOBProvisioningUtil.checkUserExists(userId, false);

			if (!isUserExist) {
				userName = ProvisioningUtil.getUserLoginFromUserKey(userId);
				if (userName != null) {
					params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userName };
				} else {
					params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userId };
				}

				__.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060025", params);

				final String errorMessage = LRB.DEFAULT.getString("IAM-4060025", (Object[]) params);
				throw new UserNotFoundException("IAM-4060025", errorMessage, params);
			}
			
		    oimClient = CommonUtil.beginLegacyAuth();
		    
			accountList = DOBProvisioningUtil.getAccountsProvisionedToUser(oimClient, userId, criteria, configParams);
		} catch (LoginException le) {
			// A LoginException from opening the session becomes IAM-4067010, with parameters built
			// from the same fixed strings grantEntitlement uses.
			params = new Serializable[] {ContextManager.getOIMUser(), "grantEntitlement", "Application Instance" };
			final String errorMessage = LRB.DEFAULT.getString("IAM-4067010", (Object[]) params);
			throw new GenericProvisioningException("IAM-4067010", errorMessage, params, le);
		} catch (UserNotFoundException exp) {
			throw exp;
		} catch (GenericProvisioningException exp) {
			// GenericProvisioningException is rewrapped under IAM-4065016; unchecked exceptions
			// are not caught here and propagate as they are.
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userId, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065016", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
		// The list is returned exactly as DOBProvisioningUtil produced it.
		return accountList;
	}
	
	/*
	 * This method returns all account of user that are resettable
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#getPasswordResettableAccountsForUser
	 * (java.lang.String)
	 */
	@Override
	public List<Account> getPasswordResettableAccountsForUser(
			final String userId)
					throws UserNotFoundException, GenericProvisioningException {

		final String METHOD_NAME = "getPasswordResettableAccountsForUser";

		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userId: " + userId);

		List<Account> accountList = null;
		final List<Account> modifiedAccountList = new ArrayList<Account>();
		Serializable[] params = null;
		
		
		try {
			// This method opens no session of its own. The listing and each
			// canAccountPasswordBeReset call open and close their own, so n accounts passing the
			// first two tests mean n+1 sessions.
			accountList = getAccountsProvisionedToUser(userId);
			
			for (Account objAccount : accountList) {
				final String accountId = objAccount.getAccountID();
				final String accountStatus = objAccount.getAccountStatus();
				final ApplicationInstance.TYPE appInstanceType = objAccount.getAppInstance().getType();
				
				boolean allowedAccountStatus = false;
				try {
					// A status counts only if, after trimming and upper-casing, it names a
					// ValidActiveAccountStatuses constant in ALL_VALID_STATUSES. For example "
					// enabled " becomes "ENABLED" and passes only if such a constant exists and is
					// in that set. A null status is rejected first, and an unknown name makes
					// valueOf throw IllegalArgumentException, caught as false.
					allowedAccountStatus =
							accountStatus != null &&
							Constants.ValidActiveAccountStatuses.ALL_VALID_STATUSES.contains(Constants.ValidActiveAccountStatuses.valueOf(accountStatus.trim().toUpperCase()));
				} catch (IllegalArgumentException iae) {
					allowedAccountStatus = false;
				}
				// Accounts of Disconnected instances are dropped, and because && stops early,
				// canAccountPasswordBeReset runs only for accounts that passed the status and type
				// tests. Any exception it throws aborts the whole listing with IAM-4065017 rather
				// than skipping that account.
				if (allowedAccountStatus && !ApplicationInstance.TYPE.Disconnected.equals(appInstanceType) && canAccountPasswordBeReset(Long.parseLong(accountId))) {
					modifiedAccountList.add(objAccount);
				}
			}
		} catch (UserNotFoundException exp) {
			throw exp;
		} catch (Exception exp) {

			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userId, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065017", exp);
		}

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
		return modifiedAccountList;
	}

	/*
	 * This method returns user account details in Application Instance this
	 * method can be used to get account details of multi-account application
	 * instances
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#getUserAccountDetailsInApplicationInstance
	 * (java.lang.String, long)
	 */
	@Override
	public List<Account> getUserAccountDetailsInApplicationInstance(
			final String userId,
			final long appInstanceKey)
					throws UserNotFoundException, ApplicationInstanceNotFoundException, GenericProvisioningException {

		final String METHOD_NAME = "getUserAccountDetailsInApplicationInstance";
		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userId: " + userId + " appInstanceKey: " + appInstanceKey);
		
		List<Account> accountList = null;
		Serializable[] params = null;

		OIMInternalClient oimClient = null;
		
    	final String loggedInUserName = ContextManager.getOIMUser();

		try {
			final ApplicationInstanceService appInstanceService = Platform.getService(ApplicationInstanceService.class);
			// The application instance is fetched before the user check, so an unknown instance
			// key is reported even when the user is also missing.
			final ApplicationInstance objApplicationInstance = appInstanceService.findApplicationInstanceByKey(appInstanceKey);

			final boolean isUserExist = DOBProvisioningUtil.checkUserExists(userId, false);
			
			if (!isUserExist) {
				final String userName = ProvisioningUtil.getUserLoginFromUserKey(userId);

				if (userName != null) {
					params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userName };
				} else {
					params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userId };
				}

				__.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4060025", params);
				final String errorMessage = LRB.DEFAULT.getString("IAM-4060025", (Object[]) params);
				throw new UserNotFoundException("IAM-4060025", errorMessage, params);
			}

		    oimClient = CommonUtil.beginLegacyAuth();
		    
			accountList = DOBProvisioningUtil.getUserAccountDetailsInApplicationInstance(oimClient, userId, appInstanceKey);
			
            // Every returned account gets the same ApplicationInstance object fetched above,
            // replacing whatever instance the utility had set on it.
            for (int i = 0; i < accountList.size(); i++) {
               final Account acct = accountList.get(i);
               acct.setAppInstance(objApplicationInstance);
            }
			
		} catch (ApplicationInstanceNotFoundException exp) {
			// The instance-not-found case is logged under IAM-4065008 with the key, then rethrown
			// unchanged.
			params = new Serializable[] { getClass().getName(), appInstanceKey, exp.getMessage() };
			__.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4065008", params);

			LRB.DEFAULT.getString("IAM-4065008", params);
			throw exp;
		} catch (UserNotFoundException exp) {
			throw exp;
		} catch (Exception exp) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, userId, appInstanceKey, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065018", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		return accountList;
	}

	/*
	 * This method returns Account Details for the given accountId
	 */
	public Account getAccountDetails(
			final long accountId)
					throws AccountNotFoundException, GenericProvisioningException {

		final String METHOD_NAME = "getAccountDetails";
		Serializable[] params = null;

		OIMInternalClient oimClient = null;
		Account objAccount = null;
		ApplicationInstanceService appInstanceService = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();
		
		try {
			appInstanceService = Platform.getService(ApplicationInstanceService.class);
			
		    oimClient = CommonUtil.beginLegacyAuth();
		    
			// The lookup runs under its own session, ended in the finally block before returning.
			// Callers such as disable(long) and changeAccountType thus open their session only
			// after this one has ended. A missing account passes through; other failures become
			// IAM-4065002.
			objAccount = DOBProvisioningUtil.getAccountDetails(oimClient, accountId);
		} catch (AccountNotFoundException exp) {
			throw exp;
		} catch (Exception exp) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, accountId, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065002", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		return objAccount;
	}

	/*
	 * This method returns Entitlement Instance for the given key
	 */
	public EntitlementInstance getEntitlementInstance(
			final long entitlementInstanceKey)
					throws GenericProvisioningException {

		// Delegates directly, with no legacy-auth session and no wrapping of errors; the same
		// holds for the two lookups below.
		return DOBProvisioningUtil.getEntitlementInstance(entitlementInstanceKey);
	}

	/*
	 * This method returns Entitlement provisioned to User
	 */
	public List<EntitlementInstance> getEntitlementsForUser(	final String userId, final SearchCriteria criteria, final HashMap<String, Object> configParams)
					throws UserNotFoundException, GenericProvisioningException {

		return DOBProvisioningUtil.getEntitlementsForUser(userId, criteria, configParams);
	}

	/*
	 * This checks if Entitlement is provisioned to the User
	 * @see
	 * oracle.iam.provisioning.spi.ProvisioningMechanismIntf#isEntitlementProvisionedToUser
	 * (java.lang.String, oracle.iam.provisioning.vo.Entitlement)
	 */
	@Override
	public boolean isEntitlementProvisionedToUser(final String userId, final Entitlement entitlement)
					throws UserNotFoundException, EntitlementNotFoundException, GenericProvisioningException {

		return DOBProvisioningUtil.isEntitlementProvisionedToUser(userId, entitlement);
	}
	
	@Override
	public void changeAccountType(
			final long accountId,
			final Account.ACCOUNT_TYPE newAccountType) 
					throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException {

		String METHOD_NAME = "changeAccountType(long accountId, Account.ACCOUNT_TYPE newAccountType)";

		__.LOGGER.entering(getClass().getName(), METHOD_NAME);
		// newAccountType must not be null: getId() is called in this log line, before the try, so
		// a null would throw unwrapped.
		__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "accountId: " + accountId + " and newAccountType:" + newAccountType.getId());

		long userId = 0;
		Serializable[] params = null;
		Account objAccount;
		OIMInternalClient oimClient = null;
		
		final String loggedInUserName = ContextManager.getOIMUser();
		
		try {
			// The lookup finishes its own session first. A GenericProvisioningException from it or
			// from changeAccountType passes through unchanged, and any other failure, such as a
			// malformed user key, is wrapped under IAM-4065023.
			objAccount = getAccountDetails(accountId);
			
			userId = Long.parseLong(objAccount.getUserKey());
			__.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME, "userId: " + userId);
		
		    // A session is held open around DOBProvisioningUtil.changeAccountType although the
		    // client is not passed to it; the parsed userId serves only for logging and the error
		    // parameters.
		    oimClient = CommonUtil.beginLegacyAuth();
		    
			DOBProvisioningUtil.changeAccountType(objAccount, newAccountType);
		} catch (GenericProvisioningException exp) {
			throw exp;
		} catch (Exception exp) {
			params = new Serializable[] { getClass().getName() + "/" + METHOD_NAME, newAccountType, accountId, userId, exp.getMessage() };
			throw ProvisioningUtil.throwGenericProvisioningException(getClass().getName(), METHOD_NAME, params, "IAM-4065023", exp);
		} finally {
			CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
	    }

		__.LOGGER.exiting(getClass().getName(), METHOD_NAME);
	}
}
