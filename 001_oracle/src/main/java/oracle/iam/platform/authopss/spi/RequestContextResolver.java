/*
 * Contract that picks an operation-context app role from a resource type, request id and current
 * OperationContext.
 */
package oracle.iam.platform.authopss.spi;

import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.OperationContext;

public interface RequestContextResolver {
	
	public PolicyConstants.OperationContextAppRoles getRequestContextAppRole(PolicyConstants.Resources resourceType, String requestId, OperationContext opContext);
}
