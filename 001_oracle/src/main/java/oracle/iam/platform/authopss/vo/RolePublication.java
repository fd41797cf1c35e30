/*
 * Extends EntityPublication with a role's name, category id, category name and hierarchy details.
 * The role id is not stored separately: getRoleId returns the inherited entity id string. Equality
 * stays the parent's, over entity id, type and scope id.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

public class RolePublication extends EntityPublication implements Serializable {

    private String roleName;
    private Long roleCategoryId;
    private String roleCategoryName;
    private String hierarchyDetails;

    /**
     * Same value as getEntityId, so a numeric id set as "007" reads back as "7".
     */
    public String getRoleId() {
         return getEntityId();
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleCategoryName() {
        return roleCategoryName;
    }

    /**
     * The parameter is named roleDescription, but its value is stored as the category name.
     */
    public void setRoleCategoryName(String roleDescription) {
        this.roleCategoryName = roleDescription;
    }

    public Long getRoleCategoryId() {
        return roleCategoryId;
    }

    public void setRoleCategoryId(Long roleCategoryId) {
        this.roleCategoryId = roleCategoryId;
    }

    public final String getHierarchyDetails() {
        return hierarchyDetails;
    }

    public final void setHierarchyDetails(String hierarchyDetails) {
        this.hierarchyDetails = hierarchyDetails;
    }

    @Override
    public String toString() {
        return "RolePublication [roleName=" + roleName + ", roleCategoryId="
                + roleCategoryId + ", roleCategoryName=" + roleCategoryName
                + ", hierarchyDetails=" + hierarchyDetails
                + ", getEntityPublicationId()=" + getEntityPublicationId()
                + ", getEntityId()=" + getEntityId() + ", getEntityType()="
                + getEntityType() + ", getScopeId()=" + getScopeId()
                + ", isHierarchicalScope()=" + isHierarchicalScope()
                + ", getRootScopeId()=" + getRootScopeId() + ", getScopeName()="
                + getScopeName() + "]";
    }
}
