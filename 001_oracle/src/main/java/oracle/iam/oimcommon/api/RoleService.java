/*
 * Declares role lookups and risk updates: roles by id, name or id list, their status and category
 * name, the users, assignments and policy associations of a role, grants grouped per user id,
 * catalog entries, and writing grant risks and default item risks.
 */
package oracle.iam.oimcommon.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.catalog.vo.Catalog;
import oracle.iam.oimcommon.vo.Role;
import oracle.iam.oimcommon.vo.RoleGrant;
import oracle.iam.oimcommon.vo.RolePolicyAssociation;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.oimcommon.vo.UserRoleAssignment;

public interface RoleService {

	public Role getRole(Long rolreId);
	
	public long getRoleStatus(Long roleId);

	public String getRoleCategoryName(Long roleCatId);

	public void updateRoleGrantRiskAttributes(List<RoleGrant> roleGrantsList);

	public Map<Long, List<RoleGrant>> getRoleGrantsMap(List<Long> userIds);

	public List<UserRoleAssignment> getRoleUserAssignments(Role role);

	public List<User> getUsersByRole(Long roleId);

	public List<RolePolicyAssociation> getRolePolicyAssociations(Role role);

	public List<Role> getRoles(List<Long> roleId);

	public Role getRoleByRoleName(String roleName);
	
	public List<Catalog> findCatalogs(List<Long> list);
	
	public void setDefaultItemRisksInCatalog(Integer defaultRiskLevelForItemsWithoutRisk);

	/**
	 * The result is a Set, so it holds no duplicate ids even if roleList has them.
	 */
	public Set<Long> filterRolesByItemRisk(List<Long> roleList, Integer currentKey);
}
