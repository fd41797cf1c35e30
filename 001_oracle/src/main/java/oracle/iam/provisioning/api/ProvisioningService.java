package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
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

/**
 * This interface represents the operations used to provision resources for a
 * user in Oracle Identity Manager.
 * 
 * The operations include provisioning accounts, modifying an account, which can
 * include enabling/disabling, granting and revoking entitlements, and revoking
 * (deleting) accounts. Revoking an account will revoke all the entitlements as
 * well. The operations also include methods to retrieve information concerning
 * existing accounts, application instances, and entitlement instances.
 * 
 */
@Service
public interface ProvisioningService {

	/**
	 * Provisions an account for the specified user.
	 * 
	 * @param userId
	 *            The unique identifier of the user
	 * @param account
	 *            The account details
	 * 
	 * @return The ID of the provisioned account
	 * 
	 * @exception UserNotFoundException
	 *                If userId is not a valid user id
	 * @exception ApplicationInstanceNotFoundException
	 *                If ApplicationInstance id specified as part of the account
	 *                is invalid
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public long provision(String userId, Account account)
			throws UserNotFoundException, ApplicationInstanceNotFoundException,
			AccessDeniedException, GenericProvisioningException;

	/**
	 * Enables an account for the user currently in the disabled state. The
	 * account will be in the Active state after this operation.
	 * 
	 * @param accountId
	 *            The unique identifier of the account to be enabled
	 * 
	 * @exception AccountNotFoundException
	 *                If the accountId is invalid
	 * @exception ImproperAccountStateException
	 *                If the account is not in the disabled state before this
	 *                operation
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public void enable(long accountId) throws AccountNotFoundException,
			ImproperAccountStateException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Disables an account currently active for the user. The account will be in
	 * the Disabled state after this operation.
	 * 
	 * @param accountId
	 *            The unique identifier of the account to be disabled
	 * 
	 * @exception AccountNotFoundException
	 *                If accountId is invalid
	 * @exception ImproperAccountStateException
	 *                If the account is not in the active state before this
	 *                operation
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public void disable(long accountId) throws AccountNotFoundException,
			ImproperAccountStateException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Modifies the details of an existing account.
	 * 
	 * @param account
	 *            The account details specified before modification. The ID of
	 *            the account to be modified should be present in accountId
	 *            field.
	 * 
	 * @exception AccountNotFoundException
	 *                If accountId field within account vo is invalid.
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public void modify(Account account) throws AccountNotFoundException,
			AccessDeniedException, GenericProvisioningException;

	/**
	 * Revokes (deletes) an existing account along with all the entitlements
	 * provisioned via this account. After this operation, the accountId is
	 * invalid.
	 * 
	 * @param accountId
	 *            The ID of the account to be revoked.
	 * 
	 * @exception AccountNotFoundException
	 *                If accountId is invalid.
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public void revoke(long accountId) throws AccountNotFoundException,
			AccessDeniedException, GenericProvisioningException;

	/**
	 * Grants a new entitlement to an existing account.
	 * 
	 * @param accountId
	 *            The ID of the account to which the new entitlement will be
	 *            provisioned
	 * @param entitlement
	 *            The entitlement to be provisioned to the account
	 * 
	 * @exception AccountNotFoundException
	 *                If accountId is invalid
	 * @exception ImproperAccountStateException
	 *                If the account is not in the active state before this
	 *                operation
	 * @exception EntitlementNotFoundException
	 *                If the entitlementId field in entitlement VO is invalid
	 * @exception EntitlementAlreadyProvisionedException
	 *                If the entitlement has already been provisioned via
	 *                another account of the user
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public void grantEntitlement(long accountId, Entitlement entitlement)
			throws AccountNotFoundException, ImproperAccountStateException,
			EntitlementNotFoundException,
			EntitlementAlreadyProvisionedException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Revokes an entitlement from the provisioned account.
	 * 
	 * @param entitlementInstance
	 *            The entitlementInstance VO representing the entitlement
	 *            instance that is to be revoked
	 * 
	 * @exception AccountNotFoundException
	 *                If the account included as part of entitlementInstance is
	 *                invalid
	 * @exception EntitlementNotProvisionedException
	 *                If the entitlement instance is not currently provisioned
	 *                to the specified account
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public void revokeEntitlement(EntitlementInstance entitlementInstance)
			throws AccountNotFoundException,
			EntitlementNotProvisionedException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Updates the data stored as part of the entitlement instance.
	 * 
	 * @param entitlementInstance
	 *            The entitlement instance that is to be updated. Post
	 *            provisioning, any entitlement instance data can be updated via
	 *            this call.
	 * 
	 * @exception AccountNotFoundException
	 *                If the account associated with entitlementInstance is
	 *                invalid
	 * @exception EntitlementNotFoundException
	 *                If the entitlement instance is invalid
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public void updateEntitlement(EntitlementInstance entitlementInstance)
			throws AccountNotFoundException, EntitlementNotFoundException,
			AccessDeniedException, GenericProvisioningException;

	/**
	 * This bulk operation grants entitlements to an existing account.
	 * 
	 * @param accountId
	 *            The ID of the account to which the new entitlement will be
	 *            provisioned
	 * @param entitlements
	 *            The entitlements to be provisioned to the account
	 * 
	 * @exception BulkProvisioningException
	 *                If any error occurs during the operation
	 */
	public void grantEntitlements(long accountId, List<Entitlement> entitlements)
			throws BulkProvisioningException;

	/**
	 * This bulk operation revokes entitlements from the provisioned accounts.
	 * 
	 * 
	 * @param entitlementInstances
	 *            The entitlementInstance VO representing the entitlement
	 *            instances that are to be revoked
	 * 
	 * @exception BulkProvisioningException
	 *                If any error occurs during the operation
	 */
	public void revokeEntitlements(
			List<EntitlementInstance> entitlementInstances)
			throws BulkProvisioningException;

	/**
	 * This bulk operation updates the data stored as part of the entitlement
	 * instances.
	 * 
	 * 
	 * @param entitlementInstances
	 *            The entitlement instances that are to be updated. Post
	 *            provisioning, any entitlement instance data can be updated via
	 *            this call.
	 * 
	 * @exception BulkProvisioningException
	 *                If any error occurs during the operation
	 */
	public void updateEntitlements(
			List<EntitlementInstance> entitlementInstances)
			throws BulkProvisioningException;

	/**
	 * Retrieves all accounts provisioned to the specified user.
	 * 
	 * @param userId
	 *            The unique identifier of the user whose accounts are to be
	 *            retrieved
	 * 
	 * @return The list of accounts provisioned to the specified user
	 * 
	 * @exception UserNotFoundException
	 *                If userId is invalid
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public List<Account> getAccountsProvisionedToUser(String userId)
			throws UserNotFoundException, GenericProvisioningException;

	/**
	 * Retrieves the accounts provisioned to the specified user that match
	 * the additional filter criteria.
	 * 
	 * @param userId
	 *            The unique identifier of the user whose accounts are to be
	 *            retrieved
	 * 
	 * @param additionalFilterCriteria
	 *            Additional Filter Criteria is to be passed here.
	 * 
	 * @param additionalQueryParameters
	 *            Map containing any additional data that must be passed to
	 *            complete the filter predicate.
	 * 
	 * @return The list of accounts provisioned to the specified user
	 * 
	 * @exception UserNotFoundException
	 *                If userId is invalid
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public List<Account> getAccountsProvisionedToUser(String userId,
			SearchCriteria additionalFilterCriteria,
			HashMap<String, Object> additionalQueryParameters)
			throws UserNotFoundException, GenericProvisioningException;

	/**
	 * Retrieves the entitlement instance for a specified
	 * entitlementInstanceId.
	 * 
	 * @param entitlementInstanceId
	 *            the unique identifier associated with an entitlement
	 *            instance.
	 * 
	 * @return The entitlement instance object
	 * 
	 * @exception EntitlementInstanceNotFoundException
	 *                If entitlementInstanceId is invalid
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public EntitlementInstance getEntitlementInstance(
			long entitlementInstanceId) throws AccessDeniedException,
			EntitlementInstanceNotFoundException, GenericProvisioningException;

	/**
	 * Retrieves the entitlement instances for the specified
	 * entitlementInstanceIds.
	 * 
	 * @param entitlementInstanceIds
	 *            The unique identifiers of the entitlement instances to be
	 *            retrieved
	 * @return The list of entitlement instances specified
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public List<EntitlementInstance> getEntitlementInstances(
			long[] entitlementInstanceIds) throws GenericProvisioningException;

	/**
	 * Retrieves the entitlement instances provisioned to the specified user
	 * 
	 * @param userId
	 *            The unique identifier of the user for whom the entitlement
	 *            instances provisioned to him should be retrieved
	 * @return The list of entitlement instances for the given user
	 * @exception UserNotFoundException
	 *                If the user id is invalid
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public List<EntitlementInstance> getEntitlementsForUser(String userId)
			throws UserNotFoundException, GenericProvisioningException;

	/**
	 * Retrieves the entitlement instances provisioned to the specified user
	 * that match the additional filter criteria.
	 * 
	 * @param userId
	 *            The unique identifier of the user for whom the entitlement
	 *            instances provisioned to him should be retrieved
	 * 
	 * @param additionalFilterCriteria
	 *            Additional Filter Criteria is to be passed here.
	 * 
	 * @param additionalQueryParameters
	 *            Map containing any additional data that must be passed to
	 *            complete the filter predicate.
	 * 
	 * @return The list of entitlement instances for the given user
	 * 
	 * @exception UserNotFoundException
	 *                If the user id is invalid
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public List<EntitlementInstance> getEntitlementsForUser(String userId,
			SearchCriteria additionalFilterCriteria,
			HashMap<String, Object> additionalQueryParameters)
			throws UserNotFoundException, GenericProvisioningException;

	/**
	 * Checks whether the given application instance is provisioned to the
	 * specified user or not.
	 * 
	 * @param userId
	 *            The unique identifier of the user
	 * @param applicationInstance
	 *            The application instance to be checked for
	 * 
	 * @return
	 * 		<p>
	 *         true - If the given application instance is provisioned to the
	 *         user
	 *         </p>
	 * 
	 *         <p>
	 *         false - Otherwise
	 *         </p>
	 * @exception UserNotFoundException
	 *                If the specified user Id is invalid
	 * @exception ApplicationInstanceNotFoundException
	 *                If the specified Application instance is invalid
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public boolean isApplicationInstanceProvisionedToUser(String userId,
			ApplicationInstance applicationInstance)
			throws UserNotFoundException,
			ApplicationInstanceNotFoundException,
			GenericProvisioningException, AccessDeniedException;

	/**
	 * Checks whether the given entitlement is provisioned to the specified user
	 * or not.
	 * 
	 * @param userId
	 *            The unique identifier of the user
	 * @param entitlement
	 *            The entitlement to be checked for
	 * 
	 * @return
	 * 		<p>
	 *         true - If the given entitlement is provisioned to the user
	 *         </p>
	 * 
	 *         <p>
	 *         false - Otherwise
	 *         </p>
	 * @exception UserNotFoundException
	 *                If the specified user Id is invalid
	 * @exception EntitlementNotFoundException
	 *                If the entitlement Id is invalid
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public boolean isEntitlementProvisionedToUser(String userId,
			Entitlement entitlement) throws UserNotFoundException,
			EntitlementNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Retrieves the account details for the specified accountId.
	 * 
	 * @param accountId
	 *            The unique identifier of the account
	 * 
	 * @return The account details
	 * 
	 * @exception AccountNotFoundException
	 *                If the accountId is invalid
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public Account getAccountDetails(long accountId)
			throws AccountNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Retrieves the account details for the specified accountIds.
	 * 
	 * @param accountIds
	 *            The unique identifiers of the accounts to be retrieved
	 * 
	 * @return The account details
	 * 
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public List<Account> getAccountDetails(long[] accountIds)
			throws GenericProvisioningException;

	/**
	 * Retrieves the account details for the specified userId and
	 * applicationInstanceId.
	 * 
	 * @param userId
	 *            The unique identifier of the user
	 * @param applicationInstanceId
	 *            The unique identifier of the application instance
	 * 
	 * @return The account details
	 * 
	 * @exception UserNotFoundException
	 *                If the userId is invalid
	 * @exception ApplicationInstanceNotFoundException
	 *                If applicationInstanceId is invalid
	 * @exception AccessDeniedException
	 *                If the caller doesn't possess appropriate privileges to
	 *                perform this operation on the user/application instance
	 *                associated with this request
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public List<Account> getUserAccountDetailsInApplicationInstance(
			String userId, long applicationInstanceId)
			throws UserNotFoundException,
			ApplicationInstanceNotFoundException, AccessDeniedException,
			GenericProvisioningException;

	/**
	 * Changes the password of the given account
	 * 
	 * @param accountId
	 *            The unique identifier of the account whose password should be
	 *            changed
	 * @param password
	 *            The password string that should be set as part of this change
	 *            password operation on an account.
	 * 
	 * @exception AccountNotFoundException
	 *                If accountId is invalid
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 * @exception AccessDeniedException
	 */
	public void changeAccountPassword(long accountId, char[] password)
			throws AccessDeniedException, AccountNotFoundException,
			GenericProvisioningException;

	/**
	 * Retrieves the accounts with a password reset capability.
	 * 
	 * @param userId
	 *            The unique identifier of the user
	 * 
	 * @return The list of accounts for the input user which have password reset
	 *         requirement
	 * 
	 * @exception UserNotFoundException
	 * @exception GenericProvisioningException
	 *                If an unexpected system failure occurs while processing
	 *                this request
	 */
	public List<Account> getPasswordResettableAccountsForUser(String userId)
			throws UserNotFoundException, GenericProvisioningException;

	/**
	 * Changes the type of the specified account.
	 * 
	 * @param accountId
	 *            - The Unique identifier of the account whose type needs to be
	 *            changed.
	 * @param accountType
	 *            - The ACCOUNT_TYPE enum representing the new type of the
	 *            account.
	 * 
	 * @throws AccessDeniedException
	 * @throws AccountNotFoundException
	 * @throws GenericProvisioningException
	 *             If an unexpected system failure occurs while processing this
	 *             request
	 */
	public void changeAccountType(long accountId,
			Account.ACCOUNT_TYPE accountType) throws AccessDeniedException,
			AccountNotFoundException, GenericProvisioningException;
}
