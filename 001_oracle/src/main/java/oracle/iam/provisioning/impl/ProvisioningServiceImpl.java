/*
 * Resolves the accounts, entitlements and entitlement instances callers name, checks access and
 * account status, then hands the change to the ProvisioningMechanismIntf of the application
 * instance's type. Reads go straight to the default DOBProvisioningMechanism. Account changes pass
 * checkChange, while entitlement changes, password and type changes and legacy calls pass
 * checkAdministrator, and reads pass checkOwnerOrAdministrator. grantEntitlement and
 * revokeEntitlement run twice: called directly they start an Entitlement orchestration that marks
 * the context, and the call back from its handlers sees the mark and goes to the mechanism. The
 * bulk methods try every item and report all failures together in one BulkProvisioningException.
 */
package oracle.iam.provisioning.impl;

import static oracle.iam.provisioning.impl.ServiceSupport.*;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import com.selmedor.xl.dataobj.tcDataSet;

import oracle.iam.exception.OIMError;
import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.context.NoContextException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.vo.EntityOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.EntitlementService;
import oracle.iam.provisioning.api.ProvisioningConstants;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.api.ProvisioningServiceInternal;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkProvisioningException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.EntitlementInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.GenericEntitlementServiceException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.spi.DOBProvisioningMechanism;
import oracle.iam.provisioning.spi.DOBProvisioningUtil;
import oracle.iam.provisioning.spi.ProvisioningMechanismFactory;
import oracle.iam.provisioning.spi.ProvisioningMechanismIntf;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.util.ProvisioningUtil;
import oracle.iam.provisioning.util.__;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;
import oracle.iam.request.vo.RequestConstants;

/**
 * Accounts of users in application instances and the entitlements held through them. An account
 * (OIU) runs a process instance (ORC) whose process form (a UD_ table) holds its data; an
 * entitlement is a child form row of that process instance, recorded in ENT_ASSIGN. The work is
 * done by the provisioning mechanism of the application instance's type (the data-object based
 * one, over the legacy user and form operations); this service resolves what the caller names,
 * checks it and the account's state first.
 * <p>
 * Changes need the system or application instance administrator role; a user may read his own
 * accounts and entitlements. Calls made without a user in the context are not checked. An account
 * is enabled only from Disabled, disabled and given entitlements only while Provisioned or
 * Enabled; a revoked account keeps its row with the status Revoked.
 * A request's action (run in the request's context) also provisions, changes, enables, disables
 * and revokes an account of the caller himself, as his request asks.
 */
public class ProvisioningServiceImpl implements ProvisioningService, ProvisioningServiceInternal {

	private static final String CLASS_NAME = ProvisioningServiceImpl.class.getName();

	private static final String STATUS_DISABLED = "Disabled";
	private static final String STATUS_REVOKED = "Revoked";
	/** The context value marking an Entitlement orchestration started by this service (its operation). */
	private static final String ENTITLEMENT_ORCHESTRATION = "ProvisioningService.EntitlementOrchestration";
	/** The package of the legacy operations that invokeLegacyAPI calls. */
	private static final String LEGACY_API_PACKAGE = "Thor.API.Operations.";

	// ------------------------------------------------------------------ accounts

	/**
	 * The account names its application instance by key (or by name); its type defaults to
	 * Primary when the user has no primary account in the instance yet, else Other.
	 */
	public long provision(String userId, Account account)
			throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "provision";
		// Access is checked first, on the user id alone, before the account argument is even
		// examined.
		checkChange(userId, METHOD_NAME);
		// A missing account or a missing instance fails with IAM-4065037 before any lookup.
		if (account == null || account.getAppInstance() == null) {
			throw generic("IAM-4065037", null, METHOD_NAME, userId);
		}
		ApplicationInstance given = account.getAppInstance();
		ApplicationInstance instance;
		try {
			ApplicationInstanceService instances = Platform.getService(ApplicationInstanceService.class);
			// The name is used only when no positive key is given; a positive key wins even when a
			// name is also set. A key of 0 with a blank name still goes to
			// findApplicationInstanceByKey.
			instance = given.getApplicationInstanceKey() <= 0 && !blank(given.getApplicationInstanceName())
					? instances.findApplicationInstanceByName(given.getApplicationInstanceName())
					: instances.findApplicationInstanceByKey(given.getApplicationInstanceKey());
		} catch (ApplicationInstanceNotFoundException e) {
			// Rethrown unchanged so the declared not-found exception reaches the caller instead of
			// IAM-4065010.
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4065010", e, METHOD_NAME, e.getMessage());
		}
		// A soft-deleted instance is treated as not found, with its key in the message.
		if (instance.isSoftDelete()) {
			Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, instance.getApplicationInstanceKey() };
			throw new ApplicationInstanceNotFoundException("IAM-4067006", LRB.DEFAULT.getString("IAM-4067006", params), params);
		}
		// The caller's instance object is replaced by the stored one, so the mechanism sees the
		// stored type, forms and keys.
		account.setAppInstance(instance);
		if (account.getAccountType() == null) {
			try {
				// The query is called with the user, the instance key and the upper-cased Primary
				// id, and any returned row counts as an existing primary. Example: the user's
				// first account in the instance becomes Primary, the next one Other.
				boolean hasPrimary = query(ProvisioningMechanismFactory.getInstance().getQueries("CHECK_MULTIPLE_PRIMARY_IN_APP_INSTANCE"),
						userId, String.valueOf(instance.getApplicationInstanceKey()), Account.ACCOUNT_TYPE.Primary.getId().toUpperCase())
						.getRowCount() > 0;
				account.setAccountType(hasPrimary ? Account.ACCOUNT_TYPE.Other : Account.ACCOUNT_TYPE.Primary);
			} catch (Exception e) {
				throw generic("IAM-4065010", e, METHOD_NAME, e.getMessage());
			}
		}
		// The mechanism is chosen by the stored instance's type, not by anything the caller set on
		// the account.
		long accountId = mechanism(instance.getType(), METHOD_NAME).provision(userId, account);
		__.LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "IAM-4067054", new Object[] { accountId,
				instance.getApplicationInstanceName(), userId });
		return accountId;
	}

	public void enable(long accountId)
			throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "enable";
		// The account is loaded before the access check because the owner's key comes from it, so
		// an unknown id fails with AccountNotFoundException first.
		Account account = stored(accountId);
		checkChange(account.getUserKey(), METHOD_NAME);
		// Compared ignoring case but without trimming; any other status, null included, gives
		// ImproperAccountStateException.
		if (!STATUS_DISABLED.equalsIgnoreCase(account.getAccountStatus())) {
			throw improperState(METHOD_NAME, account);
		}
		mechanism(account.getAppInstance().getType(), METHOD_NAME).enable(account);
	}

	public void disable(long accountId)
			throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "disable";
		Account account = stored(accountId);
		checkChange(account.getUserKey(), METHOD_NAME);
		// active() trims the status before comparing, while the Disabled test in enable() does
		// not.
		if (!active(account)) {
			throw improperState(METHOD_NAME, account);
		}
		mechanism(account.getAppInstance().getType(), METHOD_NAME).disable(account);
	}

	/**
	 * What the account leaves out (its application instance with the forms, its process instance,
	 * its user) is taken from the stored account; the form data given is written, system fields
	 * left out, and the child rows and entitlements given are applied by their actions.
	 */
	public void modify(Account account) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "modify";
		// The account id is text here; accountKey turns a non-numeric id into
		// AccountNotFoundException.
		if (account == null || blank(account.getAccountID())) {
			throw generic("IAM-4065037", null, METHOD_NAME, null);
		}
		Account stored = stored(accountKey(account.getAccountID(), METHOD_NAME));
		checkChange(stored.getUserKey(), METHOD_NAME);
		// The caller's instance is kept only when it carries an account form; otherwise the stored
		// instance replaces it as a whole.
		if (account.getAppInstance() == null || account.getAppInstance().getAccountForm() == null) {
			account.setAppInstance(stored.getAppInstance());
		}
		// Each missing piece is filled on its own from the stored account, so whatever the caller
		// gave overrides the stored value piece by piece.
		if (blank(account.getProcessInstanceKey())) {
			account.setProcessInstanceKey(stored.getProcessInstanceKey());
		}
		if (blank(account.getUserKey())) {
			account.setUserKey(stored.getUserKey());
		}
		// With no data given, the stored data is passed back unchanged.
		if (account.getAccountData() == null) {
			account.setAccountData(stored.getAccountData());
		}
		// Checked after the defaults, so this is reached only when neither the caller's nor the
		// stored instance has an account form.
		if (account.getAppInstance().getAccountForm() == null) {
			throw generic("IAM-4065024", null, METHOD_NAME, account.getAccountID());
		}
		// The mechanism is chosen by the type of whichever instance survived the defaults above,
		// which can be the caller's.
		mechanism(account.getAppInstance().getType(), METHOD_NAME).modify(account);
	}

	/**
	 * The entitlements held through the account are revoked first.
	 */
	public void revoke(long accountId) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "revoke";
		Account account = stored(accountId);
		checkChange(account.getUserKey(), METHOD_NAME);
		try {
			// Each entitlement is revoked straight through the mechanism, without an
			// orchestration, and the account only after the last one. A failure midway leaves the
			// earlier entitlements revoked and the account as it was.
			tcDataSet held = query(ProvisioningMechanismFactory.getInstance().getQueries("FIND_ENTITLEMENT_INSTANCES_OF_ACCOUNT"), accountId);
			for (int i = 0; i < held.getRowCount(); i++) {
				// goToRow must come before getLong so that each pass reads its own row.
				held.goToRow(i);
				mechanism(account.getAppInstance().getType(), METHOD_NAME)
						.revokeEntitlement(DOBProvisioningUtil.getEntitlementInstance(held.getLong("ent_assign_key")));
			}
			mechanism(account.getAppInstance().getType(), METHOD_NAME).revoke(account);
		} catch (GenericProvisioningException e) {
			// Mechanism errors keep their own codes; any other failure becomes IAM-4065011.
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4065011", e, METHOD_NAME, e.getMessage());
		}
	}

	public void changeAccountPassword(long accountId, char[] password)
			throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException {
		final String METHOD_NAME = "changeAccountPassword";
		// Only administrators pass, even inside a request, unlike the account changes that go
		// through checkChange.
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		// The account is loaded only to choose the mechanism by type; the mechanism itself is
		// given the id.
		Account account = stored(accountId);
		mechanism(account.getAppInstance().getType(), METHOD_NAME).changeAccountPassword(accountId, password);
	}

	public void changeAccountType(long accountId, Account.ACCOUNT_TYPE accountType)
			throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException {
		final String METHOD_NAME = "changeAccountType";
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		Account account = stored(accountId);
		// A null type is refused only after the account was found, so an unknown id fails first
		// with AccountNotFoundException.
		if (accountType == null) {
			throw generic("IAM-4065023", null, METHOD_NAME, accountId);
		}
		mechanism(account.getAppInstance().getType(), METHOD_NAME).changeAccountType(accountId, accountType);
	}

	public Account getAccountDetails(long accountId) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException {
		// Loaded before the access check because the owner's key comes from the stored account.
		Account account = stored(accountId);
		checkOwnerOrAdministrator(account.getUserKey(), "getAccountDetails");
		return account;
	}

	/**
	 * Keys that name no account are left out.
	 */
	public List<Account> getAccountDetails(long[] accountIds) throws GenericProvisioningException {
		List<Account> accounts = new ArrayList<Account>();
		// A null array gives an empty list. Only AccountNotFoundException is skipped; any other
		// failure for one id ends the whole call.
		for (long accountId : accountIds == null ? new long[0] : accountIds) {
			try {
				accounts.add(getAccountDetails(accountId));
			} catch (AccountNotFoundException e) {
				__.LOGGER.logp(Level.WARNING, CLASS_NAME, "getAccountDetails", e.getMessage());
			}
		}
		return accounts;
	}

	public List<Account> getAccountsProvisionedToUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		checkOwnerOrAdministrator(userId, "getAccountsProvisionedToUser");
		// Always the default mechanism, whatever the type of the user's instances.
		return dob().getAccountsProvisionedToUser(userId);
	}

	/**
	 * The criteria name ProvisioningConstants.AccountSearchAttribute ids; the parameters may carry
	 * STARTROW, ENDROW (Integer), SORTORDER (Searchable.SortOrder) and SORTEDBY.
	 */
	public List<Account> getAccountsProvisionedToUser(String userId, SearchCriteria additionalFilterCriteria,
			HashMap<String, Object> additionalQueryParameters) throws UserNotFoundException, GenericProvisioningException {
		checkOwnerOrAdministrator(userId, "getAccountsProvisionedToUser");
		if (additionalFilterCriteria == null) {
			// With no criteria, an EQUAL match on the instance key with the wildcard '*' is
			// passed, so the mechanism always gets criteria.
			additionalFilterCriteria = new SearchCriteria(ProvisioningConstants.AccountSearchAttribute.APPINST_KEY.getId(), "*",
					SearchCriteria.Operator.EQUAL);
		}
		return dob().getAccountsProvisionedToUser(userId, additionalFilterCriteria, additionalQueryParameters);
	}

	public List<Account> getUserAccountDetailsInApplicationInstance(String userId, long applicationInstanceId)
			throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException {
		checkOwnerOrAdministrator(userId, "getUserAccountDetailsInApplicationInstance");
		return dob().getUserAccountDetailsInApplicationInstance(userId, applicationInstanceId);
	}

	public List<Account> getPasswordResettableAccountsForUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		checkOwnerOrAdministrator(userId, "getPasswordResettableAccountsForUser");
		return dob().getPasswordResettableAccountsForUser(userId);
	}

	/**
	 * True when the user holds an account of the instance that is not revoked.
	 */
	public boolean isApplicationInstanceProvisionedToUser(String userId, ApplicationInstance applicationInstance)
			throws UserNotFoundException, ApplicationInstanceNotFoundException, GenericProvisioningException, AccessDeniedException {
		final String METHOD_NAME = "isApplicationInstanceProvisionedToUser";
		checkOwnerOrAdministrator(userId, METHOD_NAME);
		if (applicationInstance == null) {
			throw generic("IAM-4065037", null, METHOD_NAME, userId);
		}
		// An unknown instance fails before anything about the user is checked.
		DOBProvisioningUtil.checkApplicationInstanceExists(applicationInstance.getApplicationInstanceKey());
		// The quick test runs first. Only when it says no is the user's existence checked, so an
		// unknown user gives UserNotFoundException instead of false.
		if (!DOBProvisioningUtil.isApplicationInstanceProvisionedToUser(userId, String.valueOf(applicationInstance.getApplicationInstanceKey()))) {
			if (!DOBProvisioningUtil.checkUserExists(userId, false)) {
				throw userNotFound(METHOD_NAME, userId);
			}
			return false;
		}
		// When the quick test says yes, any account status other than Revoked decides; a user
		// whose accounts are all revoked gets false.
		for (Account account : dob().getUserAccountDetailsInApplicationInstance(userId, applicationInstance.getApplicationInstanceKey())) {
			if (!STATUS_REVOKED.equalsIgnoreCase(account.getAccountStatus())) {
				return true;
			}
		}
		return false;
	}

	// ------------------------------------------------------------------ entitlements

	/**
	 * The entitlement (found by its key) must be one of the account's application instance, and
	 * not yet held by the account's user.
	 */
	public void grantEntitlement(long accountId, Entitlement entitlement) throws AccountNotFoundException, ImproperAccountStateException,
			EntitlementNotFoundException, EntitlementAlreadyProvisionedException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "grantEntitlement";
		// Only administrators pass, even inside a request.
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		Account account = stored(accountId);
		// Resolved by key alone; apart from its key, the given entitlement is not used from here
		// on.
		Entitlement stored = entitlement(entitlement, METHOD_NAME);
		ApplicationInstance instance = account.getAppInstance();
		// Both the object and the IT resource must match the account's instance; a mismatch is
		// reported as not found (IAM-4062060), not as a state error.
		if (stored.getObjectKey() != instance.getObjectKey() || stored.getItResourceKey() != instance.getItResourceKey()) {
			Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, stored.getEntitlementKey(), accountId };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4062060", params);
			throw new EntitlementNotFoundException("IAM-4062060", LRB.DEFAULT.getString("IAM-4062060", params), params);
		}
		// Checked after the match, so a mismatched entitlement on an inactive account reports not
		// found rather than the account state.
		if (!active(account)) {
			throw improperState(METHOD_NAME, account);
		}
		boolean held;
		try {
			// UserNotFoundException is not declared here, so it is wrapped as IAM-4062077 with the
			// account id.
			held = DOBProvisioningUtil.isEntitlementProvisionedToUser(account.getUserKey(), stored);
		} catch (UserNotFoundException e) {
			throw generic("IAM-4062077", e, METHOD_NAME, accountId);
		}
		if (held) {
			Serializable[] params = { stored.getDisplayName() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4062062", params);
			throw new EntitlementAlreadyProvisionedException("IAM-4062062", LRB.DEFAULT.getString("IAM-4062062", params), params);
		}
		// Second pass: inside the orchestration this service started, every check above has run
		// again, and now the mechanism does the grant.
		if (inEntitlementOrchestration()) {
			mechanism(instance.getType(), METHOD_NAME).grantEntitlement(accountId, stored);
			return;
		}
		// First pass: the keys go in as strings next to the stored entitlement object, under these
		// parameter names, to the orchestration.
		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("BeneficiaryKey", account.getUserKey());
		params.put("EntitlementKey", String.valueOf(stored.getEntitlementKey()));
		params.put("AccountKey", String.valueOf(accountId));
		params.put("Entitlement", stored);
		params.put("AppInstanceKey", String.valueOf(instance.getApplicationInstanceKey()));
		// A failure of the orchestration reaches the caller as GenericProvisioningException
		// IAM-4067010.
		orchestrateEntitlement(RequestConstants.MODEL_PROVISION_ENTITLEMENT_OPERATION, params, "IAM-4067010", METHOD_NAME);
	}

	/**
	 * The instance is named by its key, or by its account and entitlement.
	 */
	public void revokeEntitlement(EntitlementInstance entitlementInstance)
			throws AccountNotFoundException, EntitlementNotProvisionedException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "revokeEntitlement";
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		// null covers a null argument, an account and entitlement with no matching instance, and a
		// key without a stored assignment.
		EntitlementInstance stored = held(entitlementInstance, METHOD_NAME);
		if (stored == null) {
			// The message shows the given entitlement's display name, which is null when the
			// caller named it only by key.
			Serializable[] params = { entitlementInstance == null || entitlementInstance.getEntitlement() == null ? null
					: entitlementInstance.getEntitlement().getDisplayName() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4065029", params);
			throw new EntitlementNotProvisionedException("IAM-4065029", LRB.DEFAULT.getString("IAM-4065029", params), params);
		}
		// The account comes from the stored instance, not from the argument, and decides the
		// mechanism type.
		Account account = stored(stored.getAccountKey());
		// Second pass inside the orchestration: the mechanism revokes the instance after the
		// checks above ran again.
		if (inEntitlementOrchestration()) {
			mechanism(account.getAppInstance().getType(), METHOD_NAME).revokeEntitlement(stored);
			return;
		}
		HashMap<String, Serializable> params = new HashMap<String, Serializable>();
		params.put("BeneficiaryKey", account.getUserKey());
		params.put("EntitlementInstanceKey", String.valueOf(stored.getEntitlementInstanceKey()));
		params.put("EntitlementInstance", stored);
		// First pass: the instance goes to the Revoke Entitlement orchestration, and a failure
		// there becomes IAM-4065012.
		orchestrateEntitlement(RequestConstants.MODEL_REVOKE_ENTITLEMENT_OPERATION, params, "IAM-4065012", METHOD_NAME);
	}

	/**
	 * Writes the given child form values over the stored row of the instance.
	 */
	public void updateEntitlement(EntitlementInstance entitlementInstance)
			throws AccountNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "updateEntitlement";
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		// An instance that can't be resolved gives EntitlementNotFoundException IAM-4067026 here,
		// not EntitlementNotProvisionedException as in revokeEntitlement.
		EntitlementInstance stored = held(entitlementInstance, METHOD_NAME);
		if (stored == null) {
			Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, entitlementInstance == null ? null
					: entitlementInstance.getEntitlementInstanceKey() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067026", params);
			throw new EntitlementNotFoundException("IAM-4067026", LRB.DEFAULT.getString("IAM-4067026", params), params);
		}
		Account account = stored(stored.getAccountKey());
		Map<String, String> values = new HashMap<String, String>();
		// The upper-cased name of the child form's table goes to deleteSystemFieldEntries together
		// with a copy of the given values.
		String childTable = DOBProvisioningUtil.getUDTableName(stored.getEntitlement().getFormKey()).toUpperCase();
		// The given map is copied before the system fields are dropped, so the caller's map stays
		// as it was.
		for (Map.Entry<String, Object> value : ProvisioningUtil.deleteSystemFieldEntries(childTable,
				new HashMap<String, Object>(entitlementInstance.getChildFormValues())).entrySet()) {
			// Values become text; a null value stays null. Example: Integer 5 becomes '5'.
			values.put(value.getKey(), value.getValue() == null ? null : value.getValue().toString());
		}
		// The stored instance now carries only the remaining given values, and that is what the
		// mechanism writes.
		stored.setChildFormValues(values);
		mechanism(account.getAppInstance().getType(), METHOD_NAME).updateEntitlement(stored);
	}

	/**
	 * Each entitlement is tried against the same account; one failure doesn't stop the rest, and
	 * the grants that succeeded stay in place.
	 */
	public void grantEntitlements(long accountId, List<Entitlement> entitlements) throws BulkProvisioningException {
		List<OIMError> errors = new ArrayList<OIMError>();
		for (Entitlement entitlement : entitlements) {
			try {
				grantEntitlement(accountId, entitlement);
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		// Throws only when at least one item failed; otherwise the call ends normally.
		failIfAnyBulk(errors);
	}

	public void revokeEntitlements(List<EntitlementInstance> entitlementInstances) throws BulkProvisioningException {
		List<OIMError> errors = new ArrayList<OIMError>();
		for (EntitlementInstance instance : entitlementInstances) {
			try {
				revokeEntitlement(instance);
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		failIfAnyBulk(errors);
	}

	public void updateEntitlements(List<EntitlementInstance> entitlementInstances) throws BulkProvisioningException {
		List<OIMError> errors = new ArrayList<OIMError>();
		for (EntitlementInstance instance : entitlementInstances) {
			try {
				updateEntitlement(instance);
			} catch (Exception e) {
				errors.add(error(e));
			}
		}
		failIfAnyBulk(errors);
	}

	public EntitlementInstance getEntitlementInstance(long entitlementInstanceId)
			throws AccessDeniedException, EntitlementInstanceNotFoundException, GenericProvisioningException {
		final String METHOD_NAME = "getEntitlementInstance";
		String userKey = null;
		try {
			// The assignment is read first only to learn its user for the access check; the full
			// instance then comes from the default mechanism.
			tcDataSet assignment = query(ProvisioningMechanismFactory.getInstance().getQueries("GET_ENTITLEMENT_INSTANCE_BY_KEY"),
					entitlementInstanceId);
			// An empty result leaves userKey null, which is reported as not found before any
			// access check.
			userKey = assignment.getRowCount() == 0 ? null : assignment.getString("usr_key");
		} catch (Exception e) {
			throw generic("IAM-4065012", e, METHOD_NAME, e.getMessage());
		}
		if (userKey == null) {
			Serializable[] params = { CLASS_NAME + "/" + METHOD_NAME, entitlementInstanceId };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4067026", params);
			throw new EntitlementInstanceNotFoundException("IAM-4067026", LRB.DEFAULT.getString("IAM-4067026", params), params);
		}
		checkOwnerOrAdministrator(userKey, METHOD_NAME);
		return dob().getEntitlementInstance(entitlementInstanceId);
	}

	/**
	 * Keys that name no entitlement instance are left out.
	 */
	public List<EntitlementInstance> getEntitlementInstances(long[] entitlementInstanceIds) throws GenericProvisioningException {
		List<EntitlementInstance> instances = new ArrayList<EntitlementInstance>();
		// A null array gives an empty list. Only not-found ids are skipped; any other failure ends
		// the call.
		for (long key : entitlementInstanceIds == null ? new long[0] : entitlementInstanceIds) {
			try {
				instances.add(getEntitlementInstance(key));
			} catch (EntitlementInstanceNotFoundException e) {
				__.LOGGER.logp(Level.WARNING, CLASS_NAME, "getEntitlementInstances", e.getMessage());
			}
		}
		return instances;
	}

	public List<EntitlementInstance> getEntitlementsForUser(String userId) throws UserNotFoundException, GenericProvisioningException {
		// Null criteria and parameters; the three-argument form supplies the default filter and
		// runs the access check.
		return getEntitlementsForUser(userId, null, null);
	}

	/**
	 * The criteria name ProvisioningConstants.EntitlementSearchAttribute ids (display name, key).
	 */
	public List<EntitlementInstance> getEntitlementsForUser(String userId, SearchCriteria additionalFilterCriteria,
			HashMap<String, Object> additionalQueryParameters) throws UserNotFoundException, GenericProvisioningException {
		checkOwnerOrAdministrator(userId, "getEntitlementsForUser");
		if (additionalFilterCriteria == null) {
			// With no criteria, an EQUAL match on the display name with the wildcard '*' is passed
			// to the mechanism.
			additionalFilterCriteria = new SearchCriteria(ProvisioningConstants.EntitlementSearchAttribute.ENTITLEMENT_DISPLAYNAME.getId(),
					"*", SearchCriteria.Operator.EQUAL);
		}
		return dob().getEntitlementsForUser(userId, additionalFilterCriteria, additionalQueryParameters);
	}

	public boolean isEntitlementProvisionedToUser(String userId, Entitlement entitlement)
			throws UserNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException {
		final String METHOD_NAME = "isEntitlementProvisionedToUser";
		checkOwnerOrAdministrator(userId, METHOD_NAME);
		// A null entitlement, or one that isEntitlementValid rejects, is reported not found before
		// the mechanism is asked about the user.
		if (entitlement == null || !DOBProvisioningUtil.isEntitlementValid(entitlement)) {
			Serializable[] params = { entitlement == null ? null : entitlement.getEntitlementKey() };
			__.LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "IAM-4062060", params);
			throw new EntitlementNotFoundException("IAM-4062060", LRB.DEFAULT.getString("IAM-4062060", params), params);
		}
		return dob().isEntitlementProvisionedToUser(userId, entitlement);
	}

	// ------------------------------------------------------------------ internal

	/**
	 * Ties an account made without an application instance to the instance of its object (and IT
	 * resource) and gives it its type.
	 */
	public void updateAccountWithAppInstanceAndType(long accountId) throws GenericProvisioningException {
		try {
			// Any failure of the utility reaches the caller as IAM-4065024.
			ProvisioningUtil.updateAccountWithAppInstanceAndType(accountId);
		} catch (Exception e) {
			throw generic("IAM-4065024", e, "updateAccountWithAppInstanceAndType", e.getMessage());
		}
	}

	/**
	 * The ids are those of entitlements (ENT_LIST keys): the instances of those entitlements that
	 * users hold.
	 */
	public List<EntitlementInstance> findEntitlementInstances(List<String> entitlementInstanceIds) throws GenericProvisioningException {
		return DOBProvisioningUtil.findEntitlementInstances(entitlementInstanceIds);
	}

	/**
	 * The ids are those of application instances, as DOBProvisioningUtil.findProvisionedAccounts
	 * reads them: their accounts, paged by STARTROW and ENDROW (Integer) when both are given.
	 */
	public List<Account> findProvisionedAccounts(List<String> userIds, HashMap<String, Object> additionalQueryParameters)
			throws GenericProvisioningException {
		return DOBProvisioningUtil.findProvisionedAccounts(userIds, additionalQueryParameters);
	}

	/**
	 * Calls the method of that name (and number of arguments, of fitting types) of a legacy
	 * operations interface (Thor.API.Operations, named simply or in full) as administrator.
	 */
	public Object invokeLegacyAPI(String api, String methodName, Object[] args) throws GenericProvisioningException, AccessDeniedException {
		final String METHOD_NAME = "invokeLegacyAPI";
		checkAdministrator(CLASS_NAME, METHOD_NAME);
		// Null args means calling a method that takes no parameters.
		Object[] arguments = args == null ? new Object[0] : args;
		Class<?> legacy;
		try {
			// A simple name gets the package prefixed, e.g. 'X' becomes 'Thor.API.Operations.X'. A
			// null api becomes the text of the prefix plus 'null', which fails the lookup with
			// IAM-4065036.
			legacy = Class.forName(api != null && api.startsWith(LEGACY_API_PACKAGE) ? api : LEGACY_API_PACKAGE + api);
		} catch (ClassNotFoundException e) {
			throw generic("IAM-4065036", e, METHOD_NAME, api);
		}
		Method method = null;
		// The first public method with that name whose parameters accept the arguments is taken.
		// Among overloads of the same arity that both fit, the order of getMethods() decides.
		for (Method candidate : legacy.getMethods()) {
			if (candidate.getName().equals(methodName) && fits(candidate.getParameterTypes(), arguments)) {
				method = candidate;
				break;
			}
		}
		// The class must be an interface; a concrete class is refused even when a fitting method
		// exists.
		if (!legacy.isInterface() || method == null) {
			throw generic("IAM-4065036", null, METHOD_NAME, api + "." + methodName);
		}
		OIMInternalClient oimClient = null;
		// The current user name is taken before the legacy login and handed to endLegacyAuth in
		// finally.
		String loggedInUserName = ContextManager.getOIMUser();
		try {
			oimClient = CommonUtil.beginLegacyAuth();
			// The method is called on the service the legacy client returns for that interface.
			return method.invoke(oimClient.getService(legacy), arguments);
		} catch (InvocationTargetException e) {
			// An AccessDeniedException thrown by the legacy method is rethrown as is; any other
			// cause is wrapped, keeping the cause itself when it is an Exception.
			if (e.getCause() instanceof AccessDeniedException) {
				throw (AccessDeniedException) e.getCause();
			}
			throw generic("IAM-4065036", e.getCause() instanceof Exception ? (Exception) e.getCause() : e, METHOD_NAME,
					String.valueOf(e.getCause()));
		} catch (Exception e) {
			throw generic("IAM-4065036", e, METHOD_NAME, e.getMessage());
		} finally {
			// endLegacyAuth runs only when beginLegacyAuth returned a client.
			if (oimClient != null) {
				CommonUtil.endLegacyAuth(oimClient, loggedInUserName);
			}
		}
	}

	// ------------------------------------------------------------------ helpers

	/**
	 * Runs the Entitlement orchestration of the operation (its registered handlers validate and
	 * act) with the parameters, in a context that marks it as started here: the action handler's
	 * call back into this service then does the work. A failure of the orchestration is thrown
	 * with the error code given.
	 */
	private static void orchestrateEntitlement(String operation, HashMap<String, Serializable> params, String code, String method)
			throws GenericProvisioningException {
		// A new context is pushed so the marker set below disappears when popContext runs in
		// finally; the current context's type and subtype carry over.
		ContextManager.pushContext(null, ContextManager.getContextType(), ContextManager.getContextSubType());
		try {
			// The marker's value is the operation name; inEntitlementOrchestration only tests that
			// a value is present.
			ContextManager.setValue(ENTITLEMENT_ORCHESTRATION, new ContextAwareString(operation), true);
			Orchestration orchestration = new Orchestration(operation, true, new EntityOrchestration(RequestConstants.ENTITLEMENT));
			// Every map entry becomes one orchestration parameter under the same name.
			for (Map.Entry<String, Serializable> param : params.entrySet()) {
				orchestration.addParameter(param.getKey(), param.getValue());
			}
			OrchestrationEngine engine = Platform.getService(OrchestrationEngine.class);
			// The process id of the orchestration result is used to ask the engine for a failure
			// reason; a null reason is taken as success.
			Throwable failure = engine.getFailureReason(engine.orchestrate(orchestration).getProcessId());
			if (failure != null) {
				// A Throwable that is not an Exception, such as an Error, is wrapped in a new
				// Exception so that generic can take it.
				throw generic(code, failure instanceof Exception ? (Exception) failure : new Exception(failure), method,
						failure.getMessage());
			}
		} catch (GenericProvisioningException e) {
			// Rethrown so the failure already carrying the given code is not wrapped a second
			// time.
			throw e;
		} catch (Exception e) {
			throw generic(code, e, method, e.getMessage());
		} finally {
			try {
				// A missing context on pop is only logged, so it can't replace an exception thrown
				// in the try.
				ContextManager.popContext();
			} catch (NoContextException e) {
				__.LOGGER.logp(Level.WARNING, CLASS_NAME, method, e.getMessage());
			}
		}
	}

	/** Whether the call comes from the handlers of an Entitlement orchestration this service started. */
	private static boolean inEntitlementOrchestration() {
		return ContextManager.getValue(ENTITLEMENT_ORCHESTRATION) != null;
	}

	private static DOBProvisioningMechanism dob() {
		// Reads use the default mechanism, cast to DOBProvisioningMechanism, whatever the type of
		// the account's instance.
		return (DOBProvisioningMechanism) ProvisioningMechanismFactory.getInstance().getDefaultProvisioningMechanism();
	}

	/**
	 * The mechanism of the application instance type; a type without one is refused.
	 */
	private static ProvisioningMechanismIntf mechanism(ApplicationInstance.TYPE type, String method) throws GenericProvisioningException {
		ProvisioningMechanismIntf mechanism = ProvisioningMechanismFactory.getInstance().getProvisioningMechanism(type);
		if (mechanism == null) {
			// IAM-4065035 names the type, or 'null' when the type is null.
			throw generic("IAM-4065035", null, method, String.valueOf(type));
		}
		return mechanism;
	}

	/**
	 * The stored account with its application instance, forms and data.
	 */
	private static Account stored(long accountId) throws AccountNotFoundException, GenericProvisioningException {
		return dob().getAccountDetails(accountId);
	}

	private static long accountKey(String accountId, String method) throws AccountNotFoundException {
		try {
			// Surrounding spaces are allowed: ' 42 ' gives 42, while 'abc' gives
			// AccountNotFoundException IAM-4067000.
			return Long.parseLong(accountId.trim());
		} catch (NumberFormatException e) {
			Serializable[] params = { CLASS_NAME + "/" + method, accountId };
			throw new AccountNotFoundException("IAM-4067000", LRB.DEFAULT.getString("IAM-4067000", params), params);
		}
	}

	/** Provisioned or Enabled. */
	private static boolean active(Account account) {
		// A null status counts as empty. Case and surrounding spaces are ignored, so ' enabled '
		// counts as active.
		String status = account.getAccountStatus() == null ? "" : account.getAccountStatus().trim();
		return status.equalsIgnoreCase("Provisioned") || status.equalsIgnoreCase("Enabled");
	}

	/**
	 * The stored entitlement of the key the given one names.
	 */
	private static Entitlement entitlement(Entitlement entitlement, String method) throws EntitlementNotFoundException, GenericProvisioningException {
		// A null entitlement is reported not found, with no key in the message.
		if (entitlement == null) {
			Serializable[] params = { CLASS_NAME + "/" + method, null };
			throw new EntitlementNotFoundException("IAM-4062060", LRB.DEFAULT.getString("IAM-4062060", params), params);
		}
		try {
			// Goes through the entitlement service's findEntitlement. Its
			// EntitlementNotFoundException passes through unchanged; its generic errors become
			// IAM-4065012.
			return Platform.getService(EntitlementService.class).findEntitlement(entitlement.getEntitlementKey());
		} catch (GenericEntitlementServiceException e) {
			throw generic("IAM-4065012", e, method, e.getMessage());
		}
	}

	/**
	 * The stored instance the given one names (by its key, or by its account and entitlement), or
	 * null when no such instance is held.
	 */
	private static EntitlementInstance held(EntitlementInstance instance, String method) throws GenericProvisioningException {
		if (instance == null) {
			return null;
		}
		try {
			long key = instance.getEntitlementInstanceKey();
			// The search by account and entitlement runs only when no positive key was given and
			// both the account key and the entitlement are set.
			if (key <= 0 && instance.getAccountKey() > 0 && instance.getEntitlement() != null) {
				tcDataSet held = query(ProvisioningMechanismFactory.getInstance().getQueries("FIND_ENTITLEMENT_INSTANCES_OF_ACCOUNT"),
						instance.getAccountKey());
				// The loop condition key <= 0 ends the scan at the first instance with the same
				// entitlement key.
				for (int i = 0; i < held.getRowCount() && key <= 0; i++) {
					held.goToRow(i);
					EntitlementInstance candidate = DOBProvisioningUtil.getEntitlementInstance(held.getLong("ent_assign_key"));
					if (candidate.getEntitlement() != null
							&& candidate.getEntitlement().getEntitlementKey() == instance.getEntitlement().getEntitlementKey()) {
						key = candidate.getEntitlementInstanceKey();
					}
				}
			}
			// Even a given key must still have a stored assignment row; a key of 0 or an unknown
			// key gives null.
			if (key <= 0 || query(ProvisioningMechanismFactory.getInstance().getQueries("GET_ENTITLEMENT_INSTANCE_BY_KEY"), key).getRowCount() == 0) {
				return null;
			}
			return DOBProvisioningUtil.getEntitlementInstance(key);
		} catch (GenericProvisioningException e) {
			throw e;
		} catch (Exception e) {
			throw generic("IAM-4065012", e, method, e.getMessage());
		}
	}

	/**
	 * A change of a user's account needs the administrator roles; a request's action (run in the
	 * request's context) also changes an account of the caller himself.
	 */
	private static void checkChange(String userKey, String method) throws AccessDeniedException {
		if (inRequest()) {
			checkOwnerOrAdministrator(userKey, method);
		} else {
			checkAdministrator(CLASS_NAME, method);
		}
	}

	/**
	 * A user may read what is his; others need the administrator roles.
	 */
	private static void checkOwnerOrAdministrator(String userKey, String method) throws AccessDeniedException {
		String caller = callerKey();
		// With no caller in the context, or with a caller reading his own key, the check passes;
		// anyone else must pass checkAdministrator. Example: caller '7' reading '7' passes, while
		// '7' reading '8' needs the roles.
		if (caller != null && !caller.equals(userKey)) {
			checkAdministrator(CLASS_NAME, method);
		}
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		// The arity must match exactly; a varargs method is not expanded.
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			// A primitive parameter is compared through its wrapper class, since reflective
			// arguments always arrive boxed.
			Class<?> type = types[i].isPrimitive() ? boxed(types[i]) : types[i];
			// A null argument fits any reference parameter but no primitive one. Example: (long,
			// String) fits (5L, null) but not (null, "a").
			if (args[i] != null ? !type.isInstance(args[i]) : types[i].isPrimitive()) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> boxed(Class<?> primitive) {
		if (primitive == long.class) {
			return Long.class;
		} else if (primitive == int.class) {
			return Integer.class;
		} else if (primitive == boolean.class) {
			return Boolean.class;
		} else if (primitive == short.class) {
			return Short.class;
		} else if (primitive == byte.class) {
			return Byte.class;
		} else if (primitive == double.class) {
			return Double.class;
		} else if (primitive == float.class) {
			return Float.class;
		}
		// Every primitive not tested above, that is char, maps to Character; parameter types are
		// never void.
		return Character.class;
	}

	private static ImproperAccountStateException improperState(String method, Account account) {
		// The message carries the account id and the status that caused the refusal.
		Serializable[] params = { CLASS_NAME + "/" + method, account.getAccountID(), account.getAccountStatus() };
		__.LOGGER.logp(Level.SEVERE, CLASS_NAME, method, "IAM-4065034", params);
		return new ImproperAccountStateException("IAM-4065034", LRB.DEFAULT.getString("IAM-4065034", params), params);
	}

	private static UserNotFoundException userNotFound(String method, String userId) {
		Serializable[] params = { CLASS_NAME + "/" + method, userId };
		__.LOGGER.logp(Level.SEVERE, CLASS_NAME, method, "IAM-4060025", params);
		return new UserNotFoundException("IAM-4060025", LRB.DEFAULT.getString("IAM-4060025", params), params);
	}

	/**
	 * One BulkProvisioningException carrying the error of each failed item.
	 */
	private static void failIfAnyBulk(List<OIMError> errors) throws BulkProvisioningException {
		if (!errors.isEmpty()) {
			BulkProvisioningException bulk = new BulkProvisioningException();
			bulk.setErrors(errors);
			throw bulk;
		}
	}

	/**
	 * Builds the exception and returns it, so callers write throw generic(...); the first message
	 * parameter is class/method and the second is the detail.
	 */
	private static GenericProvisioningException generic(String code, Exception cause, String method, Serializable detail) {
		Serializable[] params = { CLASS_NAME + "/" + method, detail };
		__.LOGGER.logp(Level.SEVERE, CLASS_NAME, method, code, params);
		return new GenericProvisioningException(code, LRB.DEFAULT.getString(code, params), params, cause);
	}
}
