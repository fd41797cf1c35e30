/*
 * Value object for a role that holds both id lists (members, parents, children, policies) and
 * loaded objects (users, assignments, policy associations, policies). It also holds status,
 * catalog, extra attributes, data level and category. The id lists and custom properties start as
 * an immutable empty list, and their getters return a fresh ArrayList copy or, when empty, that
 * immutable empty list. Nothing keeps the id lists in step with the object lists; each is set on
 * its own.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.iam.oimcommon.vo.base.AbstractRiskAwareEntity;

public class Role extends AbstractRiskAwareEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String description;

	private Long ownerId;

	/**
	 * Never null: the setters either keep this empty default or store a copy.
	 */
	private List<Long> memberUserIds = Collections.emptyList();

	private List<Long> parentIds = Collections.emptyList();

	private List<Long> childIds = Collections.emptyList();

	private List<Long> policyIds = Collections.emptyList();

	private List<String> customProperties = Collections.emptyList();

	private List<User> users;

	private List<UserRoleAssignment> userRoleAssignments;

	private List<RolePolicyAssociation> policyAssociations;

	private Long statusId;
	
	private List<Policy> policies;

	private oracle.iam.catalog.vo.Catalog catalog;

	private Map<String, Object> udfAttributeMap;

	private Long dataLevel;

	private Long roleCategoryId;


	public String getDescription() {
		return description;
	}
	public void setDescription(String dStr) {
		this.description = dStr;
	}
	
	public Long getOwnerId() {
		return ownerId;
	}
	public void setOwnerId(Long guid) {
		this.ownerId = guid;
	}
	
	/**
	 * Callers may change a non-empty result without touching the role, but adding to an empty
	 * result throws UnsupportedOperationException.
	 */
	public List<Long> getMemberUserIds() {
		if (!memberUserIds.isEmpty()) {
			return new ArrayList<Long>(memberUserIds);
		}
		else {
			return Collections.emptyList();
		}
	}
	/**
	 * Null or empty input is ignored, so members can be replaced but never cleared through this
	 * setter.
	 */
	public void setMemberUserIds(List<Long> guidList) {
		if (guidList!=null && !guidList.isEmpty()) {
			this.memberUserIds = new ArrayList<Long> (guidList);
		}
	}
	
	public List<Long> getParentIds() {
		if (!parentIds.isEmpty()) {
			return new ArrayList<Long>(parentIds);
		}
		else {
			return Collections.emptyList();
		}
	}
	/**
	 * Copies the list, so later changes by the caller do not reach the role; an empty list clears
	 * the ids, and null throws NullPointerException.
	 */
	public void setParentIds(List<Long> guidList) {
		this.parentIds = new ArrayList<Long> (guidList);
	}
	
	public List<Long> getChildIds() {
		if (!childIds.isEmpty()) {
			return new ArrayList<Long>(childIds);
		}
		else {
			return Collections.emptyList();
		}
	}
	public void setChildIds(List<Long> guidList) {
		this.childIds = new ArrayList<Long> (guidList);
	}
	
	public List<Long> getPolicyIds() {
		if (!policyIds.isEmpty()) {
			return new ArrayList<Long>(policyIds);
		}
		else {
			return Collections.emptyList();
		}
	}
	public void setPolicyIds(List<Long> guidList) {
		this.policyIds = new ArrayList<Long> (guidList);
	}
	
	public List<String> getCustomProperties() {
		if (!customProperties.isEmpty()) {
			return new ArrayList<String>(customProperties);
		}
		else {
			return Collections.emptyList();
		}
	}
	/**
	 * Same rule as setMemberUserIds: null or empty input leaves the current properties in place.
	 */
	public void setCustomProperties(List<String> propList) {
		if (propList!=null && !propList.isEmpty()) {
			this.customProperties = new ArrayList<String> (propList);
		}
	}

	/**
	 * The object lists from here on are stored and returned by reference and are null until set,
	 * unlike the id lists above.
	 */
	public void setPolicies(List<Policy> policies) {
		this.policies = policies;
	}
	public List<Policy> getPolicies() {
		return policies;
	}

	public void setUsers(List<User> users) {
		this.users = users;
	}
	public List<User> getUsers() {
		return users;
	}

	public void setUserRoleAssignments(List<UserRoleAssignment> userRoleAssignments) {
		this.userRoleAssignments = userRoleAssignments;
	}
	public List<UserRoleAssignment> getUserRoleAssignments() {
		return userRoleAssignments;
	}
    
	public void setPolicyAssociations(List<RolePolicyAssociation> policyAssociations) {
		this.policyAssociations = policyAssociations;
	}
	public List<RolePolicyAssociation> getPolicyAssociations() {
		return policyAssociations;
	}

	public void setStatusId(Long statusId) {
		this.statusId = statusId;
	}
	public Long getStatusId() {
		return statusId;
	}

	public void setCatalog(oracle.iam.catalog.vo.Catalog catalog) {
		this.catalog = catalog;
	}

	public oracle.iam.catalog.vo.Catalog getCatalog() {
		return catalog;
	}

	public void setUdfAttributeMap(Map<String, Object> udfAttributeMap) {
		this.udfAttributeMap = udfAttributeMap;
	}

	public Map<String, Object> getUdfAttributeMap() {
		return udfAttributeMap;
	}

	public void setDataLevel(Long dataLevel) {
		this.dataLevel = dataLevel;
	}
	public Long getDataLevel() {
		return dataLevel;
	}

	public void setRoleCategoryId(Long roleCategoryId) {
		this.roleCategoryId = roleCategoryId;
	}
	public Long getRoleCategoryId() {
		return roleCategoryId;
	}

}
