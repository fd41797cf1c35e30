/*
 * Contract that picks an operation-context app role from a request id, resource type and subject,
 * and answers two view-access checks per certification id.
 */
package oracle.iam.platform.authopss.spi;

import oracle.iam.platform.authopss.api.PolicyConstants;

public interface CertificationContextResolver {
	
	public PolicyConstants.OperationContextAppRoles getCertificationContextAppRole(String requestId, PolicyConstants.Resources resourceType,String subject);
	
	public boolean hasProvisionedByRequestViewAccess(String certificationId);
	
	public boolean hasCertificationViewAccess(String certificationId);
}
