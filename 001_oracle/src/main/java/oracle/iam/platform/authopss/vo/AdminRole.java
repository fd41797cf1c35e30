/*
 * Holds one administrative role: its id, name, display name, description, a scoped flag and a list
 * of associated application role names. All state is plain fields, set by a constructor or by
 * setters, with no checks.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;
import java.util.List;

public class AdminRole implements Serializable {

    private Long    roleId         = null;
    private String  roleName       = null;
    private String  roleDisplayName   = null;
    private String  roleDescription   = null;
    /**
     * Defaults to true, so a role built with the no-argument constructor counts as scoped until
     * setScoped(false) is called.
     */
    private boolean scoped            = true;
    private List<String> associatedApplicationRoles = null;

    public AdminRole() {

    }

    /**
     * Leaves roleId null; the id is assigned separately through setRoleId.
     */
    public AdminRole(String roleName, String roleDisplayName, String roleDescription, boolean scoped) {
        this.roleName = roleName;
        this.roleDescription = roleDescription;
        this.roleDisplayName = roleDisplayName;
        this.scoped           = scoped;
    }

    public final String getRoleName() {
        return roleName;
    }

    public final String getRoleDisplayName() {
        return roleDisplayName;
    }

    public final String getRoleDescription() {
        return roleDescription;
    }

    public final boolean isScoped() {
        return scoped;
    }

    /**
     * Package-private, so only code in this package can attach or read the list. The list is
     * stored by reference, so later changes to the caller's list show through here.
     */
    final void setAssociatedApplicationRoles(List<String> associatedApplicationRoles) {
        this.associatedApplicationRoles = associatedApplicationRoles;
    }

    final List<String> getAssociatedApplicationRoles() {
        return associatedApplicationRoles;
    }

    public void setRoleId(Long roleId) {
        this.roleId = roleId;
    }

    public Long getRoleId() {
        return roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }


    public void setRoleDisplayName(String roleDisplayName) {
        this.roleDisplayName = roleDisplayName;
    }

    public void setRoleDescription(String roleDescription) {
        this.roleDescription = roleDescription;
    }

    public void setScoped(boolean scoped) {
        this.scoped = scoped;
    }

    /**
     * Prints only the id, name and scoped flag; the display name, description and application-role
     * list are left out.
     */
    @Override
    public String toString() {
        return "AdminRole [roleId=" + roleId + ", roleName=" + roleName +  ", scoped="
                + scoped + "]";
    }

}
