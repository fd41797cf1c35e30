/* Stand-in for the policy store's policy manager (outside code no registry serves): the policies
 * of one policy domain, or of an application outside its domains. */
package oracle.security.jps.service.policystore.entitymanager;

import java.util.List;

import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.info.PolicyEntry;
import oracle.security.jps.service.policystore.search.PolicySearchQuery;

public interface PolicyManager {

    List<PolicyEntry> getPolicies(PolicySearchQuery query) throws PolicyStoreException;

    /** Fails when there is no policy of that name. */
    PolicyEntry getPolicy(String name) throws PolicyStoreException;

    /** Stores the policy in place of the one of the same name. */
    void modifyPolicy(PolicyEntry policy) throws PolicyStoreException;
}
