package oracle.iam.platformservice.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;

@Service
public  interface AdminRoleService {
    public List <AdminRole> getAdminRoles();
    public List <AdminRole> getScopedAdminRoles();
    public List <AdminRole> getGlobalAdminRoles();

    /**
     * Provide roleName and return the AdminRole operational bean.
     *
     * @param roleName
     */
    public AdminRole getAdminRole(String roleName);

    /**
     * Provide the roleID (internal id) and return the AdminRole operational bean.
     *
     * @param roleId
     */
    public AdminRole getAdminRoleForID(String roleId);

    /**
     * Assigns a user to an Admin Role.
     * @param roleMembership
     */
    public AdminRoleMembership addAdminRoleMembership(AdminRoleMembership roleMembership) ;

    /**
     * Removes a user from an Admin Role.
     *
     * @param roleMembership
     */
    public boolean removeAdminRoleMembership(AdminRoleMembership roleMembership) ;

    /**
     * Returns the Admin Role memberships of a user.
     *
     * @param userId:  a valid userId
     * @param roleId:  a valid roleId to query
     * @param membership:  the type of membership the query is to return
     * @param activeOnly:  set to true to only return the active memberships
     * @param params:  additional query parameters
     */
    public List<AdminRoleMembership> listUsersMembership(String userId, String roleId, String membership, boolean activeOnly, Map<String, Object> params);


    /**
     * listType selects which memberships in scope are listed for userId.
     */
    public List<AdminRoleMembership> listMembershipsInScope(String listType, String userId, boolean activeOnly, Map<String, Object> params);

    /**
     * Returns true when the membership update succeeded.
     */
    public boolean updateRoleMemberships(AdminRoleMembership roleMembership);
    
    /**
     * Retrieves the list of Admin Roles that the user belongs to.
     * @param userId
     * @param params
     */
    public List<AdminRole> getAdminRolesForUser(String userId, Map<String, Object> params);
    
    /**
     * Returns userId's memberships limited to the admin roles named in roleNameList.
     */
    public List<AdminRoleMembership> listMembershipsForUserByRoleName(String userId, List<String> roleNameList);
    
    /**
     * Overload of getAdminRoles() that returns the roles matching roleName instead of every role.
     */
    public List<AdminRole> getAdminRoles(String roleName);
}
