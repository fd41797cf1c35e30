package oracle.iam.platform.authopss.api;

import java.util.List;
import java.util.Map;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.vo.AdminRole;
import oracle.iam.platform.authopss.vo.AdminRoleMembership;

/**
 * Provides methods to manage administrative roles.
 */
@Service
public interface AdminRoleService {

	/**
	 * Gets all the administrative roles defined
	 * @return a list of AdminRole instances
	 */
	List<AdminRole> getAdminRoles();
	/**
	 * Gets all scoped administrative roles
	 * @return a list of AdminRole instances
	 */
	List<AdminRole> getScopedAdminRoles();
	/**
	 * Gets all global administrative roles
	 * @return a list of AdminRole instances 
	 */
	List<AdminRole> getGlobalAdminRoles();
	/**
	 * Gets an administrative role by name
	 * @param roleName the name of the role to get
	 * @return the AdminRole instance 
	 */
	AdminRole getAdminRole(String roleName);
	/**
	 * Gets an administrative role by id
	 * @param roleId the id of the role to get
	 * @return the AdminRole instance 
	 */
	AdminRole getAdminRoleForID(String roleId);
	
	/**
	 * Creates an administrative role
	 * @param role the AdminRole instance to create
	 * @return the added AdminRole.  Will include additional attributes such as the role ID
	 */
	AdminRole addAdminRole(AdminRole role);
	
	/**
	 * Removes an administrative role
	 * @param role the AdminRole instance to delete
	 * @return true if the role was removed.
	 */
	boolean removeAdminRole(AdminRole role);

	/**
	 * Adds a membership for an admin role to a user
	 * @param membership the new membership
	 * @return the added membership
	 */
	AdminRoleMembership addAdminRoleMembership(AdminRoleMembership membership);
	
	/**
	 * Revokes a membership for an admin role from a user
	 * @param membership the membership to revoke
	 * @return true if the membership was removed, otherwise false
	 */
	boolean removeAdminRoleMembership(AdminRoleMembership membership);

	/**
	 * Obtains a list of users that have admin role memberships matching the search criteria
	 * @param userId the username for the user to match.  This is the short name provided by the user
	 * manager.
	 * @param roleId the admin role id.  Specify null for a wildcard
	 * @param scopeId the admin role scope id.  Specify "1" for global, or a real scope identifier, for
	 * results within just that scope.  Setting this to null applies a wildcard (no scoping to be applied to the query).
	 * Note that in addition to scoping the membership, the user must be within the scope as well.
	 * @param includeHierarchy whether the scope hierarchy is included
	 * @param parameters a map of additional parameters
	 * @return a list of AdminRoleMembership instances matching the search criteria.
	 */
	List<AdminRoleMembership> listUsersMembership( String userId, String roleId, String scopeId, boolean includeHierarchy, Map<String, Object> parameters);
	
	/**
	 * Obtains a list of admin role memberships matching the search criteria
	 * @param roleId the admin role id.  Specify null for a wildcard
	 * @param scopeId the admin role scope id for the membership search.  Specify "1" for global, or a real scope identifier, for
	 * results within just that scope.  Setting this to null applies a wildcard (no scoping to be applied to the query).
	 * @param includeHierarchy whether the scope hierarchy is included
	 * @param parameters a map of additional parameters
	 * @return a list of AdminRoleMembership instances matching the search criteria.
	 */
	List<AdminRoleMembership> listMembershipsInScope( String roleId, String scopeId, boolean includeHierarchy, Map<String, Object> parameters);
	
	/**
	 * Updates the role memberships matching the given criteria.
	 * @param criteria an AdminRoleMembership instance describing the memberships to update
	 * @return true if the update succeeds
	 */
	boolean updateRoleMemberships( AdminRoleMembership criteria );
	
	/**
	 * Gets the admin roles of the given user.
	 * @param principal the user to get the roles for
	 * @param parameters a map of additional parameters
	 * @return a list of admin roles matching the search criteria
	 */
	List<AdminRole> getAdminRolesForUser(String principal, Map<String, Object> parameters);

	/**
	 * List the admin role memberships for the given user by the admin role names
	 * @param userId
	 * @param roleNames
	 * @return the matching memberships
	 */
	List<AdminRoleMembership> listMembershipsForUserByRoleName(String userId, List<String> roleNames);

	/**
	 * Gets the admin roles for the given scope.
	 * @param adminRoleScope scope against which the roles are searched
	 * @return a list of admin roles matching the search criteria
	 */
	List<AdminRole> getAdminRoles(String adminRoleScope);

	/**
	 * Takes the same user, role, scope and hierarchy filters as listUsersMembership, but without
	 * the parameters map.
	 */
	List<AdminRoleMembership> listUsersMembershipInternal(String userId,
			String roleId, String scopeId, boolean includeHierarchy);
	/**
	 * Reports whether calls on this service need an authorization check. It takes no arguments, so
	 * the answer cannot depend on the call.
	 */
	boolean isAuthorizationRequired();
}
