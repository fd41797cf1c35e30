/*
 * Supplies EntityCatalogable with the application instance table, its key, create date and update
 * date columns, and the expressions for an item's name, display name and description. Rows flagged
 * as soft deleted are kept out of the catalog.
 */
package oracle.iam.catalog.harvest.impl;

import oracle.iam.catalog.util.Constants;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * Catalog items of the application instances (APP_INSTANCE) that are not soft deleted.
 */
public class ApplicationInstanceCatalogable extends EntityCatalogable {

    protected OIMType getType() {
        return OIMType.ApplicationInstance;
    }

    protected String getTable() {
        return Constants.APP_INSTANCE_TABLE_NAME;
    }

    protected String getKeyColumn() {
        return Constants.APP_INSTANCE_KEY;
    }

    protected String getCreateDateColumn() {
        return Constants.APP_INSTANCE_CREATE_DATE;
    }

    protected String getUpdateDateColumn() {
        return Constants.APP_INSTANCE_UPDATE_DATE;
    }

    protected String[] getItemExpressions() {
        // The fourth expression is the SQL literal NULL, which is written as the item's parent
        // key, so these items have no parent.
        return new String[] { "APP_INSTANCE_NAME", "APP_INSTANCE_DISPLAY_NAME", "APP_INSTANCE_DESCRIPTION", "NULL" };
    }

    protected String getCondition() {
        // NVL treats a row with no soft delete flag as '0', so only rows flagged '1' are left out.
        return "NVL(APP_INSTANCE_IS_SOFT_DELETE, '0') <> '1'";
    }

    protected PolicyConstants.Resources getResource() {
        return PolicyConstants.Resources.APPLICATION_INSTANCE;
    }
}
