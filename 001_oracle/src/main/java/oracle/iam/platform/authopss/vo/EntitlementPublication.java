/*
 * Extends EntityPublication with an entitlement display name, description and hierarchy details.
 * Equality and hashing are inherited, so only the entity id, entity type and scope id decide
 * whether two entitlement publications are equal.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

public class EntitlementPublication extends EntityPublication implements Serializable {

    private String  entitlementDisplayName  = null;
    private String  description = null;
    private String hierarchyDetails;

    public final String getEntitlementDisplayName() {
        return entitlementDisplayName;
    }

    public final void setEntitlementDisplayName(String entitlementDisplayName) {
        this.entitlementDisplayName = entitlementDisplayName;
    }


    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }


    public final String getHierarchyDetails() {
        return hierarchyDetails;
    }

    public final void setHierarchyDetails(String hierarchyDetails) {
        this.hierarchyDetails = hierarchyDetails;
    }

    /**
     * Follows the same layout as the other publication types: this class's own fields first, then
     * the parent's values through getters. The root scope name and scope type are not printed.
     */
    @Override
    public String toString() {
        return "EntitlementPublication [entitlementDisplayName="
                + entitlementDisplayName + ", description=" + description
                + ", hierarchyDetails=" + hierarchyDetails
                + ", getEntityPublicationId()=" + getEntityPublicationId()
                + ", getEntityId()=" + getEntityId() + ", getEntityType()="
                + getEntityType() + ", getScopeId()=" + getScopeId()
                + ", isHierarchicalScope()=" + isHierarchicalScope()
                + ", getRootScopeId()=" + getRootScopeId() + ", getScopeName()="
                + getScopeName() + "]";
    }
}
