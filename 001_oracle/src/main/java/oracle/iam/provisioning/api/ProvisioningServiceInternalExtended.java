/*
 * Remote form of ProvisioningServiceInternal. Each of its four operations takes the same arguments
 * plus a final wrappedContext string, which ProvisioningServiceInternalDelegate fills from
 * ContextManager.wrapContext(). Raw List and HashMap types replace the generic ones, so callers
 * cast results.
 */
package oracle.iam.provisioning.api;

import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.provisioning.exception.GenericProvisioningException;

public interface ProvisioningServiceInternalExtended {

	public void updateAccountWithAppInstanceAndTypex(long accountId,
			String wrappedContext) throws GenericProvisioningException;

	public List findEntitlementInstancesx(List entitlementInstanceIds,
			String wrappedContext) throws GenericProvisioningException;

	public List findProvisionedAccountsx(List userIds,
			HashMap additionalQueryParameters, String wrappedContext)
			throws GenericProvisioningException;

	public Object invokeLegacyAPIx(String api, String methodName,
			Object[] args, String wrappedContext)
			throws GenericProvisioningException, AccessDeniedException;
}
