/*
 * Declares user lookups and risk upkeep: four filters that narrow a set of user ids by kind of
 * high risk, fetching users by name, id or id list with their organizations and role assignments,
 * writing user risk values, listing user-defined attributes, and finding users with stale summary
 * risk.
 */
package oracle.iam.oimcommon.api;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.oimcommon.vo.Account;
import oracle.iam.oimcommon.vo.Organization;
import oracle.iam.oimcommon.vo.User;
import oracle.iam.oimcommon.vo.UserRoleAssignment;

public interface UserService {

	public Set<Long> filterHighRiskSummaryUserIds(Set<Long> userIDsToCalculate);

	Set<Long> filterHighRiskRoleUserIds(Set<Long> userIDsToCalculate);

	Set<Long> filterHighRiskResourceUserIds(Set<Long> userIDsToCalculate);

	Set<Long> filterHighRiskEntitlementUserIds(Set<Long> userIDsToCalculate);

	/**
	 * 
	 * To get User by its user name
	 * 
	 * @param userid the user name
	 * @return User obj
	 */
	User getUserByUsername(String userid);

	User getUser(Long userId);

	List<Organization> getOrganizationsByUser(User user);

	List<User> getUsers(List<Long> usersList);

	List<UserRoleAssignment> getUserRoleAssignments(User user);

	void updateUserRiskAttributes(List<User> usersToUpdate);

	/**
	 * This AttributeDefinition is the configservice type, not the oimcommon.vo one that
	 * PolicyService uses.
	 */
	Set<AttributeDefinition> getUserUDFAttributes();

	List<Long> getUserIdsWithStaleSummaryRisk(Date operationDate,
			boolean ignoreOnAccountChanges);

	public Map<Account, User> getAccountGlobalUserMap(List<Account> accounts);
}
