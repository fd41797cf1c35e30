/*
 * Collects filters for looking up entity publications: entity id, type, scope, role name and
 * category, scope name and type, application-instance and entitlement fields, and an optional
 * SearchCriteria. Every setter stores its value without checks. isValid is the only method here
 * that enforces anything, and it throws instead of returning false.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;

import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;

public class EntityPublicationSearchCriteria implements Serializable {

    /**
     * entityId and entityIdAsLong are independent fields with no syncing between them; isValid
     * looks only at entityId.
     */
    private String entityId             = null;
    private Long   entityIdAsLong       = null;
    private Resources entityType        = null;
    private String scopeId              = null;
    private String roleName             = null;
    private String roleCategoryName     = null;
    private String scopeName = null;
    private String scopeType = null;
    private boolean hierarchicalScope = false;


    private String appInstanceName;
    private String appInstanceDisplayName;
    private String appInstanceType;

    private String entitlementDisplayName;

    /**
     * Optional generic criteria carried alongside the typed fields; isValid does not inspect it.
     */
    private SearchCriteria searchCriteria;

    /**
     * Either returns true or throws SuperRuntimeException; it never returns false. The first check
     * passes if any of entityId, entityType, scopeId, roleName, roleCategoryName or scopeName is
     * non-null. scopeType, entityIdAsLong, the application-instance and entitlement fields and
     * searchCriteria do not count, so a criteria with only appInstanceName set fails here with the
     * "does not contain a valid search criteria" message.
     */
    public boolean isValid() {
        if(entityId != null || entityType != null || scopeId != null || roleName != null || roleCategoryName != null || scopeName != null) {

        } else {
            throw new SuperRuntimeException("EntityPublicationSearchCriteria does not contain a valid search criteria.");
        }

        // A non-null entityType already passes the first check, so this branch decides for inputs
        // such as only roleName being set: a null entityType throws here. Any type other than
        // ROLE, APPLICATION_INSTANCE or IT_RESOURCE_ENTITLEMENT throws the "Only ROLE" message.
        if(entityType == null) {
            throw new SuperRuntimeException("EntityPublicationSearchCriteria cannot determine the entity-type for lookup.");
        } else if(!(entityType == Resources.ROLE ||
                    entityType == Resources.APPLICATION_INSTANCE ||
                    entityType == Resources.IT_RESOURCE_ENTITLEMENT)) {
            throw new SuperRuntimeException("Only ROLE, APPLICATION-INSTANCE and ENTITLEMENT publication supported.");
        }

        return true;
    }

    public final String getEntityId() {
        return entityId;
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public final Resources getEntityType() {
        return entityType;
    }

    public final void setEntityType(Resources entityType) {
        this.entityType = entityType;
    }

    public final String getScopeId() {
        return scopeId;
    }

    public final void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public final String getRoleName() {
        return roleName;
    }

    public final void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public final String getRoleCategoryName() {
        return roleCategoryName;
    }

    public final void setRoleCategoryName(String roleCategoryName) {
        this.roleCategoryName = roleCategoryName;
    }

    public final String getScopeName() {
        return scopeName;
    }

    public final void setScopeName(String scopeName) {
        this.scopeName = scopeName;
    }

    public final boolean isHierarchicalScope() {
        return hierarchicalScope;
    }

    public final void setHierarchicalScope(boolean hierarchicalScope) {
        this.hierarchicalScope = hierarchicalScope;
    }

    public final String getScopeType() {
        return scopeType;
    }

    public final void setScopeType(String scopeType) {
        this.scopeType = scopeType;
    }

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

    public final String getEntitlementDisplayName() {
        return entitlementDisplayName;
    }

    public final void setEntitlementDisplayName(String entitlementDisplayName) {
        this.entitlementDisplayName = entitlementDisplayName;
    }

    public final Long getEntityIdAsLong() {
        return entityIdAsLong;
    }

    public final void setEntityIdAsLong(Long entityIdAsLong) {
        this.entityIdAsLong = entityIdAsLong;
    }

    public final void setSearchCriteria(SearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public final SearchCriteria getSearchCriteria() {
        return searchCriteria;
    }
}
