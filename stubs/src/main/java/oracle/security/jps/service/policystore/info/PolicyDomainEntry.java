/* Stand-in for the policy store's policy domain (outside code no registry serves): a named group
 * of an application's policies, with the manager of those policies. */
package oracle.security.jps.service.policystore.info;

import oracle.security.jps.service.policystore.entitymanager.PolicyManager;

public class PolicyDomainEntry {

    private final String name;
    private final PolicyManager policyManager;

    public PolicyDomainEntry(String name, PolicyManager policyManager) {
        this.name = name;
        this.policyManager = policyManager;
    }

    public String getName() {
        return name;
    }

    public PolicyManager getPolicyManager() {
        return policyManager;
    }
}
