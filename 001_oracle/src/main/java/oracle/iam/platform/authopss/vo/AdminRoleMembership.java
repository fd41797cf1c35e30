/*
 * Links a user id to an AdminRole within a scope, with a flag saying whether the scope's hierarchy
 * is included. Scope and root-scope ids are stored as Long but can also be set and read as decimal
 * strings: the string setters parse and the string getters format. Role id and role name are read
 * through the held AdminRole rather than stored here.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

public class AdminRoleMembership implements Serializable {

	/**
	 * Stays null until setRoleMembershipId is called; no constructor assigns it.
	 */
	private Long roleMembershipId;
	private String  userId            = null;
	private AdminRole  adminRole        = null;
	private Long scopeIdAsLong      = null;
	private Long rootScopeIdAsLong    = null;
    private boolean hierarchicalScope = false;
    

    /**
     * Parses scopeId through setScopeId, so a non-numeric string throws NumberFormatException and
     * a null leaves the scope unset.
     */
    public AdminRoleMembership(String userId, AdminRole adminRole, String scopeId, boolean includeScopeHierarchy) {
        this.userId = userId;
        this.adminRole = adminRole;
        this.setScopeId(scopeId);
        this.hierarchicalScope = includeScopeHierarchy;
    }

    /**
     * Takes the scope id already as a Long and stores it as given, null included.
     */
    public AdminRoleMembership(String userId, AdminRole adminRole, Long scopeId, boolean includeScopeHierarchy) {
        this.userId = userId;
        this.adminRole = adminRole;
        this.scopeIdAsLong = scopeId;
        this.hierarchicalScope = includeScopeHierarchy;
    }

    public AdminRoleMembership() {
    }

    public Long getRoleMembershipId() {
		return roleMembershipId;
	}

	public void setRoleMembershipId(Long roleMembershipId) {
		this.roleMembershipId = roleMembershipId;
	}

	public final void setUserId(String userId) {
		this.userId = userId;
	}

	public final String getUserId() {
		return userId;
	}

	public AdminRole getAdminRole() {
		return adminRole;
	}

	public void setAdminRole(AdminRole adminRole) {
		this.adminRole = adminRole;
	}

	/**
	 * Returns null rather than throwing when no AdminRole is attached; getAdminRoleName follows
	 * the same rule.
	 */
	public final Long getAdminRoleId()  {
        return adminRole != null ? adminRole.getRoleId() : null;
    }

    public final String getAdminRoleName()  {
        return adminRole != null ? adminRole.getRoleName() : null;
    }

    /**
     * A null argument is ignored and keeps any earlier scope, e.g. after setScopeId("12"), a call
     * to setScopeId(null) still leaves getScopeId() returning "12". Clearing the scope needs
     * setScopeIdAsLong(null).
     */
    public final void setScopeId(String scopeId) {
        if(scopeId != null) {
            this.scopeIdAsLong = Long.valueOf(scopeId);
        }
    }

    public final String getScopeId() {
        return scopeIdAsLong != null ? scopeIdAsLong.toString() : null;
    }

    public final void setHierarchicalScope(boolean scopeHierarchical) {
        this.hierarchicalScope = scopeHierarchical;
    }

    public final boolean isHierarchicalScope() {
        return hierarchicalScope;
    }

    public final String getRootScopeId() {
        return rootScopeIdAsLong != null ? rootScopeIdAsLong.toString() : null;
    }

    /**
     * Same rules as setScopeId: null keeps the earlier root scope, and non-numeric input throws
     * NumberFormatException from Long.valueOf.
     */
    public final void setRootScopeId(String rootScopeId) {
        if(rootScopeId != null) {
            this.rootScopeIdAsLong = Long.valueOf(rootScopeId);
        }
    }

    public Long getScopeIdAsLong() {
        return scopeIdAsLong;
    }

    public void setScopeIdAsLong(Long scopeIdAsLong) {
        this.scopeIdAsLong = scopeIdAsLong;
    }

    public Long getRootScopeIdAsLong() {
        return rootScopeIdAsLong;
    }

    public void setRootScopeIdAsLong(Long rootScopeIdAsLong) {
        this.rootScopeIdAsLong = rootScopeIdAsLong;
    }

    /**
     * Shows the role by name only and the scope as its raw Long; the hierarchical flag and the
     * root scope are omitted.
     */
    @Override
	public String toString() {
		return "AdminRoleMembership [roleMembershipId=" + roleMembershipId
				+ ", userId=" + userId + ", adminRole="
				+ (adminRole != null ? adminRole.getRoleName() : null)  + ", scopeId=" + scopeIdAsLong + "]";
	}

}
