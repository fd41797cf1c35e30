/*
 * Supplies EntityCatalogable with the entitlement table, its key and date columns, and the item
 * expressions. Each entitlement item's parent key is an application instance, found by a
 * correlated subquery on the same object and IT resource. Only rows marked valid, or with no
 * validity flag, are catalogued.
 */
package oracle.iam.catalog.harvest.impl;

import oracle.iam.catalog.util.Constants;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * Catalog items of the valid entitlements (ENT_LIST); the parent of one is the application
 * instance of its object and IT resource.
 */
public class EntitlementCatalogable extends EntityCatalogable {

    protected OIMType getType() {
        return OIMType.Entitlement;
    }

    protected String getTable() {
        return Constants.ENTITLEMENT_TABLE_NAME;
    }

    protected String getKeyColumn() {
        return Constants.ENTITLEMENT_KEY;
    }

    protected String getCreateDateColumn() {
        return Constants.ENTITLEMENT_CREATE_DATE;
    }

    protected String getUpdateDateColumn() {
        return Constants.ENTITLEMENT_UPDATE_DATE;
    }

    protected String[] getItemExpressions() {
        // The subquery takes the smallest application instance key whose object key and IT
        // resource key match this entitlement row. MIN yields a single value when several
        // instances match and NULL when none does, so the expression always fits one column.
        return new String[] { "ENT_CODE", "ENT_DISPLAY_NAME", "ENT_DESCRIPTION",
                "(SELECT MIN(A." + Constants.APP_INSTANCE_KEY + ") FROM " + Constants.APP_INSTANCE_TABLE_NAME
                        + " A WHERE A." + Constants.APP_INSTANCE_OBJECT_KEY + " = " + Constants.ENTITLEMENT_TABLE_NAME
                        + "." + Constants.ENTITLEMENT_OBJECT_KEY + " AND A." + Constants.APP_INSTANCE_IT_RES_KEY
                        + " = " + Constants.ENTITLEMENT_TABLE_NAME + "." + Constants.ENTITLEMENT_IT_RES_KEY + ")" };
    }

    protected OIMType getParentType() {
        return OIMType.ApplicationInstance;
    }

    protected String getCondition() {
        // NVL makes a row with a null ENT_VALID count as valid.
        return "NVL(ENT_VALID, '1') = '1'";
    }

    protected PolicyConstants.Resources getResource() {
        return PolicyConstants.Resources.IT_RESOURCE_ENTITLEMENT;
    }
}
