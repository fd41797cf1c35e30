/*
 * Declares the context-carrying form of ProvisioningService. Each of its 25 operations has a
 * method here with the same name plus a trailing x, the same parameters and checked exceptions,
 * and one extra final String wrappedContext argument that carries the caller's context across a
 * remote call. Collections use raw List and HashMap types, so the compiler does not check element
 * types, and callers cast results to Account or EntitlementInstance as ProvisioningService
 * declares them. ProvisioningServiceRemote exposes this interface as the EJB remote view.
 */
package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.BulkProvisioningException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.EntitlementInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;

public interface ProvisioningServiceExtended {

	/**
	 * Counterpart of ProvisioningService.disable, where ImproperAccountStateException is
	 * documented for an account that is not active beforehand.
	 */
	public void disablex(long accountId, String wrappedContext)
			throws AccountNotFoundException, ImproperAccountStateException,
			AccessDeniedException, GenericProvisioningException;

	/**
	 * Counterpart of ProvisioningService.enable, where the same exception is documented for an
	 * account that is not disabled beforehand.
	 */
	public void enablex(long accountId, String wrappedContext)
			throws AccountNotFoundException, ImproperAccountStateException,
			AccessDeniedException, GenericProvisioningException;

	public void modifyx(Account account, String wrappedContext)
			throws AccountNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Returns the new account ID as a primitive long, like provision; wrappedContext comes last so
	 * the other arguments keep their ProvisioningService order.
	 */
	public long provisionx(String userId, Account account,
			String wrappedContext) throws UserNotFoundException,
			ApplicationInstanceNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Counterpart of revoke, after which the accountId is documented as no longer valid.
	 */
	public void revokex(long accountId, String wrappedContext)
			throws AccountNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	public Account getAccountDetailsx(long accountId, String wrappedContext)
			throws AccountNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * This overload is told apart from the single-ID one only by long[] versus long, and it
	 * declares just GenericProvisioningException, so per-ID not-found and access failures are not
	 * declared as checked here.
	 */
	public List getAccountDetailsx(long[] accountIds, String wrappedContext)
			throws GenericProvisioningException;

	public List getEntitlementInstancesx(long[] entitlementInstanceIds,
			String wrappedContext) throws GenericProvisioningException;

	public List getUserAccountDetailsInApplicationInstancex(
			String userId, long applicationInstanceId, String wrappedContext)
			throws UserNotFoundException,
			ApplicationInstanceNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Declares the same exception set as grantEntitlement, including ImproperAccountStateException
	 * for a non-active account.
	 */
	public void grantEntitlementx(long accountId, Entitlement entitlement,
			String wrappedContext) throws AccountNotFoundException,
			ImproperAccountStateException, EntitlementNotFoundException,
			EntitlementAlreadyProvisionedException, AccessDeniedException,
			GenericProvisioningException;

	public void revokeEntitlementx(EntitlementInstance entitlementInstance,
			String wrappedContext) throws AccountNotFoundException,
			EntitlementNotProvisionedException, AccessDeniedException,
			GenericProvisioningException;

	public void updateEntitlementx(EntitlementInstance entitlementInstance,
			String wrappedContext) throws AccountNotFoundException,
			EntitlementNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Bulk form that declares only BulkProvisioningException; the raw list stands for
	 * List<Entitlement> in grantEntitlements.
	 */
	public void grantEntitlementsx(long accountId, List entitlements,
			String wrappedContext) throws BulkProvisioningException;

	/**
	 * The raw list stands for List<EntitlementInstance>, as in revokeEntitlements.
	 */
	public void revokeEntitlementsx(List entitlementInstances, String wrappedContext)
			throws BulkProvisioningException;

	public void updateEntitlementsx(List entitlementInstances, String wrappedContext)
			throws BulkProvisioningException;

	public List getAccountsProvisionedToUserx(String userId,
			String wrappedContext) throws UserNotFoundException,
			GenericProvisioningException;

	/**
	 * Filtered overload; the raw HashMap corresponds to HashMap<String, Object> of values that
	 * complete the SearchCriteria predicate.
	 */
	public List getAccountsProvisionedToUserx(String userId,
			SearchCriteria additionalFilterCriteria, HashMap additionalQueryParameters,
			String wrappedContext) throws UserNotFoundException,
			GenericProvisioningException;

	public EntitlementInstance getEntitlementInstancex(long entitlementInstanceId,
			String wrappedContext) throws AccessDeniedException,
			EntitlementInstanceNotFoundException,
			GenericProvisioningException;

	public List getEntitlementsForUserx(String userId,
			String wrappedContext) throws UserNotFoundException,
			GenericProvisioningException;

	public List getEntitlementsForUserx(String userId,
			SearchCriteria additionalFilterCriteria, HashMap additionalQueryParameters,
			String wrappedContext) throws UserNotFoundException,
			GenericProvisioningException;

	public boolean isApplicationInstanceProvisionedToUserx(String userId,
			ApplicationInstance applicationInstance,
			String wrappedContext) throws UserNotFoundException,
			ApplicationInstanceNotFoundException,
			GenericProvisioningException, AccessDeniedException;

	public boolean isEntitlementProvisionedToUserx(String userId,
			Entitlement entitlement, String wrappedContext)
			throws UserNotFoundException, EntitlementNotFoundException,
			AccessDeniedException, GenericProvisioningException;

	/**
	 * Password stays a char[] as in changeAccountPassword.
	 */
	public void changeAccountPasswordx(long accountId,
			char[] password, String wrappedContext)
			throws AccessDeniedException, AccountNotFoundException,
			GenericProvisioningException;

	public List getPasswordResettableAccountsForUserx(String userId,
			String wrappedContext) throws UserNotFoundException,
			GenericProvisioningException;

	/**
	 * The new type is given as the Account.ACCOUNT_TYPE enum, unchanged from changeAccountType.
	 */
	public void changeAccountTypex(long accountId,
			Account.ACCOUNT_TYPE accountType, String wrappedContext)
			throws AccessDeniedException, AccountNotFoundException,
			GenericProvisioningException;
}
