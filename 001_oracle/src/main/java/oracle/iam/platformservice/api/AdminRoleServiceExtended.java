/*
 * Declares the remote admin role operations that the delegate calls. Each method mirrors one
 * delegate operation under an "x" suffix and takes the wrapped caller context string as its last
 * parameter. AdminRoleServiceRemote extends it unchanged as the @Remote view that the JNDI names
 * resolve to.
 */
package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;

/**
 * Admin role operations that additionally take the serialized caller context
 * as their last argument.
 */
public interface AdminRoleServiceExtended {
 public List getAdminRolesx(String serializedContext);

    public List getAdminRolesx(String arg0, String serializedContext);

    public List getScopedAdminRolesx(String serializedContext);

    public List getGlobalAdminRolesx(String serializedContext);

    public AdminRole getAdminRolex(String roleName, String serializedContext);

    public AdminRole getAdminRoleForIDx(String roleId, String serializedContext);

    public AdminRoleMembership addAdminRoleMembershipx(AdminRoleMembership roleMembership, String serializedContext);

    public boolean removeAdminRoleMembershipx(AdminRoleMembership roleMembership, String serializedContext);

    /**
     * The delegate passes its own first argument here as userId. The other parameters are matched
     * by position only.
     */
    public List listUsersMembershipx(String userId, String arg1, String arg2, boolean arg3, Map arg4, String serializedContext);

    public List listMembershipsInScopex(String arg0, String arg1, boolean arg2, Map arg3, String serializedContext);

    public boolean updateRoleMembershipsx(AdminRoleMembership roleMembership, String serializedContext);

    public List getAdminRolesForUserx(String userId, Map params, String serializedContext);

    public List listMembershipsForUserByRoleNamex(String userId, List roleNameList, String serializedContext);

}
