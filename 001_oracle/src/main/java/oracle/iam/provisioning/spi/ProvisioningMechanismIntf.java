package oracle.iam.provisioning.spi;

import java.util.List;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.provisioning.exception.AccountNotFoundException;
import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException;
import oracle.iam.provisioning.exception.EntitlementNotFoundException;
import oracle.iam.provisioning.exception.EntitlementNotProvisionedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.exception.ImproperAccountStateException;
import oracle.iam.provisioning.exception.UserNotFoundException;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.Entitlement;
import oracle.iam.provisioning.vo.EntitlementInstance;

/**
 * This interface should be implemented by each application instance type in order to provide the required functionality
 */
public interface ProvisioningMechanismIntf {
	/**
	 * Provision user and create an account with the specified parameters
	 * @param userName user to who the account should be provisioned
	 * @param account new account to be provisioned
	 * @return the account key of the newly provisioned account
	 * @throws oracle.iam.provisioning.exception.UserNotFoundException  
	 * @throws oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public long provision(String userName, Account account) throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Enable a new account that is in disabled state provided the creating user has appropriate access to enabled account
	 * @param accountKey key of account to enable
	 * @throws oracle.iam.provisioning.exception.AccountNotFoundException 
	 * @throws oracle.iam.provisioning.exception.ImproperAccountStateException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void enable(long accountKey) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Value object form of enable(long); it declares the same exceptions, so the account is
	 * expected to be resolved and checked the same way.
	 */
	public void enable(Account acc) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Disable an enabled or provisioned account, provided the current user has access to disable the account
	 * @param accountKey key of account to disable
	 * @throws oracle.iam.provisioning.exception.AccountNotFoundException 
	 * @throws oracle.iam.provisioning.exception.ImproperAccountStateException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void disable(long accountKey) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Value object form of disable(long), with the same declared exceptions and account state
	 * rules.
	 */
	public void disable(Account acc) throws AccountNotFoundException, ImproperAccountStateException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Modify the details of the account to that of the passed in 
	 * @param account account to update
	 * @throws oracle.iam.provisioning.exception.AccountNotFoundException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void modify(Account account) throws AccountNotFoundException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Revoke the specified account provided the current user has provided access to revoke the account
	 * @param accountKey account to revoke
	 * @throws oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void revoke(long accountKey) throws ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Value object form of revoke(long). Like that method, it declares no
	 * AccountNotFoundException, so an unknown account has to surface as one of the declared
	 * exceptions instead.
	 */
	public void revoke(Account acc) throws ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Grant entitlement (like group, role...) provided the supplied
	 * entitlement is valid for the provided account's application instance
	 * @param accountKey account to grant the entitlement to
	 * @param entitlement Entitlement value object containing entitlement details
	 * @throws oracle.iam.provisioning.exception.AccountNotFoundException 
	 * @throws oracle.iam.provisioning.exception.EntitlementNotFoundException 
	 * @throws oracle.iam.provisioning.exception.EntitlementAlreadyProvisionedException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.ImproperAccountStateException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void grantEntitlement(long accountKey, Entitlement entitlement) throws AccountNotFoundException, EntitlementNotFoundException, EntitlementAlreadyProvisionedException, AccessDeniedException, ImproperAccountStateException, GenericProvisioningException;
	
	/**
	 * Revoke an entitlement (like a group, role...) from an account
	 * @param entitlementInstance entitlement instance value object to revoke
	 * @throws oracle.iam.provisioning.exception.AccountNotFoundException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.EntitlementNotProvisionedException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void revokeEntitlement(EntitlementInstance entitlementInstance) throws AccountNotFoundException, AccessDeniedException, EntitlementNotProvisionedException, GenericProvisioningException;
	
	/**
	 * Update an entitlement instance (for e.g. if the keys change for an entitlement)
	 * @param entitlementInstance entitlement instance value object to update
	 * @throws oracle.iam.provisioning.exception.AccountNotFoundException 
	 * @throws oracle.iam.provisioning.exception.EntitlementNotFoundException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void updateEntitlement(EntitlementInstance entitlementInstance) throws AccountNotFoundException, EntitlementNotFoundException, AccessDeniedException, GenericProvisioningException;
	
	/**
	 * Change password of the account to the provided password
	 * @param accountKey account to change password
	 * @param password new password
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.AccountNotFoundException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void changeAccountPassword(long accountKey, char[] password) throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException;
	
	/**
	 * Returns a list of Account value objects for supplied user name for accounts which can be password reset
	 * @param userName user whose accounts are returned
	 * @return accounts of the user whose password can be reset
	 * @throws oracle.iam.provisioning.exception.UserNotFoundException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public List<Account> getPasswordResettableAccountsForUser(String userName) throws UserNotFoundException, GenericProvisioningException;
	
	/**
	 * Returns a list of Account value Objects matching the  passed in user name and application instance
	 * @param userName The user login name to be searched for
	 * @param appInstanceKey The key of application instance
	 * Note - appInstanceName is not truly a unique identifier for the application instances in Oracle Identity Manager. So for the purpose of this
	 * method we will need app instance key to clearly define and identify the application instance
	 * @return accounts of the user in the application instance
	 * @throws oracle.iam.provisioning.exception.UserNotFoundException 
	 * @throws oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException 
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public List<Account> getUserAccountDetailsInApplicationInstance(String userName, long appInstanceKey) throws UserNotFoundException, ApplicationInstanceNotFoundException, AccessDeniedException, GenericProvisioningException;

	/**
	 * Check if the entitlement specified has an instance provisioned to the user specified
	 * @param userName user to check entitlement on
	 * @param entitlement entitlement to check
	 * @return true if the entitlement has an instance provisioned to the user
	 * @throws oracle.iam.provisioning.exception.UserNotFoundException 
	 * @throws oracle.iam.provisioning.exception.EntitlementNotFoundException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public boolean isEntitlementProvisionedToUser(String userName, Entitlement entitlement) throws UserNotFoundException, EntitlementNotFoundException, GenericProvisioningException;

	/**
	 * Change account type between service and non-service
	 * @param accountKey account to change type for
	 * @param type set to Service to make this a service account or user for non-service account type
	 * @throws oracle.iam.platform.authopss.exception.AccessDeniedException 
	 * @throws oracle.iam.provisioning.exception.AccountNotFoundException 
	 * @throws oracle.iam.provisioning.exception.GenericProvisioningException 
	 */
	public void changeAccountType(long accountKey, Account.ACCOUNT_TYPE type) throws AccessDeniedException, AccountNotFoundException, GenericProvisioningException; 
	
}
