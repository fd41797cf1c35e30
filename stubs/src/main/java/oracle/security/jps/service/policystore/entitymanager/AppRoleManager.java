/* Stand-in for the policy store's application role manager (outside code no registry serves). */
package oracle.security.jps.service.policystore.entitymanager;

import java.util.List;

import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.info.AppRoleEntry;
import oracle.security.jps.service.policystore.search.AppRoleSearchQuery;

public interface AppRoleManager {

    List<AppRoleEntry> getAppRoles(AppRoleSearchQuery query) throws PolicyStoreException;

    /**
     * The members of the role, directly or through member roles, of the given kind:
     * AppRoleEntry for application roles, PrincipalEntry for users and groups.
     */
    <T> List<T> getAllAppRoleMembers(Class<T> memberType, String appRoleName) throws PolicyStoreException;
}
