/*
 * Ties the role entity to EntityCatalogable by overriding its protected hooks with role values:
 * the OIM type, the table, the key and date columns, the selected item expressions and the
 * authorization resource.
 */
package oracle.iam.catalog.harvest.impl;

import oracle.iam.catalog.util.Constants;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * Catalog items of roles (UGP).
 */
public class RoleCatalogable extends EntityCatalogable {

    protected OIMType getType() {
        return OIMType.Role;
    }

    protected String getTable() {
        return Constants.ROLE_TABLE_NAME;
    }

    protected String getKeyColumn() {
        return Constants.ROLE_KEY;
    }

    protected String getCreateDateColumn() {
        return Constants.ROLE_CREATE_DATE;
    }

    protected String getUpdateDateColumn() {
        return Constants.ROLE_UPDATE_DATE;
    }

    protected String[] getItemExpressions() {
        // Four expressions in order; the last is the SQL literal NULL, so that position yields no
        // value for roles.
        return new String[] { "UGP_NAME", "UGP_DISPLAY_NAME", "UGP_DESCRIPTION", "NULL" };
    }

    protected PolicyConstants.Resources getResource() {
        return PolicyConstants.Resources.ROLE;
    }
}
