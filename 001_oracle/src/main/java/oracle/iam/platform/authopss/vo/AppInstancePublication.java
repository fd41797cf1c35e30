/*
 * Extends EntityPublication with an application instance's name, display name, type, description
 * and hierarchy details, all plain string fields. Identity comes from the parent: equals and
 * hashCode are inherited and compare only the entity id, entity type and scope id. So two
 * publications that differ only in these extra fields are equal.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

public class AppInstancePublication extends EntityPublication implements Serializable {

    private String  appInstanceName         = null;
    private String  appInstanceDisplayName  = null;
    private String  appInstanceType         = null;
    private String description;
    private String hierarchyDetails;


    public final String getAppInstanceName() {
        return appInstanceName;
    }

    public final void setAppInstanceName(String appInstanceName) {
        this.appInstanceName = appInstanceName;
    }

    public final String getAppInstanceDisplayName() {
        return appInstanceDisplayName;
    }

    public final void setAppInstanceDisplayName(String appInstanceDisplayName) {
        this.appInstanceDisplayName = appInstanceDisplayName;
    }

    public final String getAppInstanceType() {
        return appInstanceType;
    }

    public final void setAppInstanceType(String appInstanceType) {
        this.appInstanceType = appInstanceType;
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
     * Lists every field of this class, then the parent's publication id, entity id, type, scope
     * id, hierarchy flag, root scope id and scope name through their getters. The root scope name,
     * scope type and numeric id forms are not printed.
     */
    @Override
    public String toString() {
        return "AppInstancePublication [appInstanceName=" + appInstanceName
                + ", appInstanceDisplayName=" + appInstanceDisplayName
                + ", appInstanceType=" + appInstanceType + ", description="
                + description + ", hierarchyDetails=" + hierarchyDetails
                + ", getEntityPublicationId()=" + getEntityPublicationId()
                + ", getEntityId()=" + getEntityId() + ", getEntityType()="
                + getEntityType() + ", getScopeId()=" + getScopeId()
                + ", isHierarchicalScope()=" + isHierarchicalScope()
                + ", getRootScopeId()=" + getRootScopeId() + ", getScopeName()="
                + getScopeName() + "]";
    }
}
