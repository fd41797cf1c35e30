package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.EntitlementInstance;

/**
 * This is an internal operation. Clients are not expected to use this
 * operation. It is meant to be used only by Oracle Identity Manager
 * internal clients.
 *
 */
@Service
public interface ProvisioningServiceInternal {
	/**
	 * Updates the stored account identified by accountId; only GenericProvisioningException is
	 * declared.
	 */
	public void updateAccountWithAppInstanceAndType(long accountId) throws GenericProvisioningException;
	/**
	 * Takes entitlement instance IDs as strings, unlike the long IDs of the public API.
	 */
	public List<EntitlementInstance> findEntitlementInstances(List<String> entitlementInstanceIds) throws GenericProvisioningException;
	public List<Account> findProvisionedAccounts(List<String> userIds, HashMap<String, Object> additionalQueryParameters) throws GenericProvisioningException;
	/**
	 * Calls methodName on the named api with args; may raise AccessDeniedException.
	 */
	public Object invokeLegacyAPI(String api, String methodName, Object[] args) throws GenericProvisioningException, AccessDeniedException;
}
