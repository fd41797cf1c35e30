/* Stand-in for the policy store's policy domain manager (outside code no registry serves). */
package oracle.security.jps.service.policystore.entitymanager;

import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.info.PolicyDomainEntry;

public interface PolicyDomainManager {

    /** Fails when the application has no policy domain of that name. */
    PolicyDomainEntry getPolicyDomain(String name) throws PolicyStoreException;
}
