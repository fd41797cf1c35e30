/* Stand-in for the policy store service (outside code no registry serves): the applications'
 * roles, resource types and policies. */
package oracle.security.jps.service.policystore;

import java.util.List;

import oracle.security.jps.service.policystore.search.ApplicationPolicySearchQuery;

public interface PolicyStore {

    List<ApplicationPolicy> getApplicationPolicies(ApplicationPolicySearchQuery query) throws PolicyStoreException;

    /** Fails when there is no application of that name. */
    ApplicationPolicy getApplicationPolicy(String applicationName) throws PolicyStoreException;
}
