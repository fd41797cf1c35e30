/* Stand-in for the policy store's application policy (outside code no registry serves): one
 * application's roles, resource types, policy domains and policies. */
package oracle.security.jps.service.policystore;

import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyDomainManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.entitymanager.ResourceTypeManager;

public interface ApplicationPolicy {

    String getApplicationName();

    AppRoleManager getAppRoleManager();

    ResourceTypeManager getResourceTypeManager();

    PolicyDomainManager getPolicyDomainManager();

    /** The manager of the policies outside any policy domain. */
    PolicyManager getPolicyManager();
}
