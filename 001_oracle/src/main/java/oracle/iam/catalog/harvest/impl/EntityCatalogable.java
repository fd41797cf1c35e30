/*
 * Template for catalog types backed by one entity table. Subclasses supply the table, its key and
 * date columns, the item expressions, an optional parent type and row condition, and the
 * authorization resource; the methods here splice these into SQL run on the operational data
 * source. Harvesting inserts, refreshes and soft deletes CATALOG rows in bulk, while
 * synchronizeCatalog handles one entity at a time. getAutoTag and recalculateAndUpdateTags derive
 * tags from the same name, display name and description expressions. Each public method opens its
 * own connection and closes it in finally through close, and all statements go through execute,
 * which binds values by position.
 */
package oracle.iam.catalog.harvest.impl;

import static oracle.iam.catalog.util.__.LOGGER;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.harvest.api.Catalogable;
import oracle.iam.catalog.repository.DBRepository;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.util.Constants;
import oracle.iam.catalog.util.Utility;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogLightVO;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Mode;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * A catalog type whose items are made from the rows of one entity table: the item's key, name,
 * display name, description and parent are columns (or expressions) of the row, its category is
 * the type's name, and its tags are the words of name, display name and description. Subclasses
 * name the table and its columns; they are the beans of the catalog's bean definitions document.
 */
public abstract class EntityCatalogable implements Catalogable {

    /**
     * Lower date bound for a full harvest, or for one given no date, so the create and update date
     * tests accept every dated row.
     */
    private static final Timestamp EPOCH = new Timestamp(0L);
    /**
     * The only column names that getRequestableEntities accepts as identifierField after upper
     * casing; this matters because the chosen name is spliced into the SQL text.
     */
    private static final List<String> IDENTIFIER_FIELDS = Arrays.asList(Constants.CATALOG_ID,
            Constants.CATALOG_ENTITY_KEY, Constants.CATALOG_PARENT_ENTITY_KEY);

    protected abstract OIMType getType();

    protected abstract String getTable();

    protected abstract String getKeyColumn();

    protected abstract String getCreateDateColumn();

    protected abstract String getUpdateDateColumn();

    /** Expressions over the table's row: name, display name, description, parent key. */
    protected abstract String[] getItemExpressions();

    /** The type of the parent item, null for none. */
    protected OIMType getParentType() {
        return null;
    }

    /** A condition on the table's rows that may go into the catalog, null for all. */
    protected String getCondition() {
        return null;
    }

    protected abstract PolicyConstants.Resources getResource();

    /**
     * Concatenates the name, display name and description expressions, with Constants.APPEND_TAG
     * between them, into one SQL string expression. The insert, the update and tag recalculation
     * all use it, so it must stay valid inside a SELECT over the entity table.
     */
    private String tagExpression() {
        String[] items = getItemExpressions();
        return items[0] + "||" + Constants.APPEND_TAG + "||" + items[1] + "||" + Constants.APPEND_TAG + "||" + items[2];
    }

    /**
     * Prefixes the subclass condition with AND so it can follow an existing WHERE clause; gives an
     * empty string when there is no condition.
     */
    private String condition() {
        return getCondition() == null ? "" : " AND " + getCondition();
    }

    /**
     * Adds the rows created since the date (Full: all rows) that are not in the catalog yet,
     * refreshes the items of rows updated since then and marks deleted the items whose row is
     * gone. Recalculate_Tags recalculates the tags instead.
     */
    public Result harvestCatalogItems(Mode mode, OIMType type, Date dateStamp) {
        // Recalculate_Tags is dispatched before the type check, and recalculateAndUpdateTags works
        // on getType(), not on the type passed in.
        if (mode == Mode.Recalculate_Tags) {
            return recalculateAndUpdateTags(type);
        }
        Result result = new Result();
        // Metadata mode and any type other than this catalogable's are rejected. Both come back as
        // a failed Result carrying a CatalogException rather than being thrown.
        if (mode == Mode.Metadata || type != getType()) {
            result.setStatusFlag(false);
            result.setMessage(LRB.DEFAULT.getString("IAM-7130320", mode, type));
            result.setException(new CatalogException(result.getMessage(), "IAM-7130320"));
            return result;
        }
        // Full mode or a null date gives EPOCH, so every row qualifies; any other mode with a date
        // uses that instant as the bound.
        Timestamp since = mode == Mode.Full || dateStamp == null ? EPOCH : new Timestamp(dateStamp.getTime());
        String user = Utility.getLoggedInUser();
        String[] items = getItemExpressions();
        // The parent type becomes a quoted SQL literal holding the OIMType value (for
        // entitlements, ApplicationInstance's value), or the bare literal NULL.
        String parentType = getParentType() == null ? "NULL" : "'" + getParentType().getValue() + "'";
        // Insert one catalog row per entity row created since the bound, skipping keys already
        // catalogued under this type and rows failing the subclass condition. NVL makes a row with
        // no create date count as created now, so it always passes. The values passed to execute
        // below must match every placeholder, including any in INSERT_CATALOG and
        // INSERT_SELECT_ENTITY, in order.
        String insert = Constants.INSERT_CATALOG
                + "ENTITY_KEY, ENTITY_NAME, ENTITY_DISPLAY_NAME, ENTITY_DESCRIPTION, PARENT_ENTITY_KEY, PARENT_ENTITY_TYPE, TAGS, "
                + "ITEM_RISK) " + Constants.INSERT_SELECT_ENTITY + getKeyColumn() + ", " + items[0] + ", " + items[1] + ", "
                + items[2] + ", " + items[3] + ", " + parentType + ", " + tagExpression() + ", ? FROM " + getTable() + " WHERE NVL("
                + getCreateDateColumn() + ", SYSDATE) >= ? AND " + getKeyColumn()
                + " NOT IN (SELECT ENTITY_KEY FROM CATALOG WHERE ENTITY_TYPE= ?)" + condition();
        // Update: refreshes name, display name, description, parent key and tags of live items of
        // this type whose entity row was updated since the bound and still meets the condition.
        // Tags get the entity words plus what UPDATE_APPEND_TAG adds, and a null update date
        // counts as now.
        String update = Constants.UPDATE_CATALOG
                + "ENTITY_NAME, ENTITY_DISPLAY_NAME, ENTITY_DESCRIPTION, PARENT_ENTITY_KEY, TAGS) = "
                + Constants.UPDATE_SELECT + items[0] + ", " + items[1] + ", " + items[2] + ", " + items[3] + ", "
                + tagExpression() + "||" + Constants.APPEND_TAG + "||" + Constants.UPDATE_APPEND_TAG + " FROM "
                + getTable() + " WHERE " + getKeyColumn() + " = CATALOG.ENTITY_KEY) " + Constants.UPDATE_WHERE_EXISTS
                + " FROM " + getTable() + " WHERE " + getKeyColumn() + " = CATALOG.ENTITY_KEY AND NVL("
                + getUpdateDateColumn() + ", SYSDATE) >= ?" + condition() + ") AND ENTITY_TYPE = ? AND IS_DELETED = 0";
        // Soft delete marks every live item of this type whose entity row is gone, or no longer
        // meets the subclass condition. For example, a soft deleted application instance or an
        // invalidated entitlement drops out here.
        String delete = "UPDATE CATALOG SET IS_DELETED = 1, CATALOG_UPDATE = SYSDATE, CATALOG_UPDATEBY = ? "
                + "WHERE ENTITY_TYPE = ? AND IS_DELETED = 0 AND NOT EXISTS (SELECT 1 FROM " + getTable() + " WHERE "
                + getKeyColumn() + " = CATALOG.ENTITY_KEY" + condition() + ")";
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            // a new item has the default risk of its type, as an edited item without one gets it
            int added = execute(connection, insert, getType().getValue(), getType().getValue(), user, user,
                    Utility.getDefualtRiskLevelFromOIAConfig(getType()), since, getType().getValue());
            // Runs after the insert, so items inserted in this call whose rows were also updated
            // since the bound are refreshed too.
            int updated = execute(connection, update, user, since, getType().getValue());
            int deleted = execute(connection, delete, user, getType().getValue());
            LOGGER.log(Level.INFO, "IAM-7130321", new Object[] { getType().getValue(), added, updated, deleted });
            result.setStatusFlag(true);
            // The Result key carries only the added count; the updated and deleted counts appear
            // only in the message and the log.
            result.setKey(added);
            result.setMessage(LRB.DEFAULT.getString("IAM-7130321", getType().getValue(), added, updated, deleted));
        } catch (SQLException | CatalogException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            result.setStatusFlag(false);
            result.setException(e);
            result.setMessage(e.getMessage());
        } finally {
            close(connection);
        }
        return result;
    }

    /**
     * The requestable items of this type whose identifierField (CATALOG_ID, ENTITY_KEY or
     * PARENT_ENTITY_KEY; null for ENTITY_KEY) is one of the ids.
     */
    public List<Catalog> getRequestableEntities(List<Long> entityIdList, String identifierField) {
        // A null field means ENTITY_KEY. Other names are upper cased, so case does not matter, and
        // anything outside IDENTIFIER_FIELDS is rejected before reaching the SQL text.
        String field = identifierField == null ? Constants.CATALOG_ENTITY_KEY : identifierField.toUpperCase();
        if (!IDENTIFIER_FIELDS.contains(field)) {
            throw new SuperRuntimeException(LRB.DEFAULT.getString("IAM-7130322", identifierField));
        }
        // A null or empty list returns an empty list without a query; an empty IN () would not be
        // valid SQL.
        if (entityIdList == null || entityIdList.isEmpty()) {
            return new ArrayList<Catalog>();
        }
        StringBuilder query = new StringBuilder("SELECT * FROM CATALOG WHERE ENTITY_TYPE = ? AND IS_REQUESTABLE = 1 AND IS_DELETED = 0 AND ");
        query.append(field).append(" IN (");
        // One placeholder per id: three ids give IN (?, ?, ?).
        for (int i = 0; i < entityIdList.size(); i++) {
            query.append(i == 0 ? "?" : ", ?");
        }
        query.append(")");
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            try (PreparedStatement statement = connection.prepareStatement(query.toString())) {
                statement.setString(1, getType().getValue());
                for (int i = 0; i < entityIdList.size(); i++) {
                    // Parameter 1 holds the entity type, so id i is bound at i + 2. A null element
                    // fails on unboxing to long.
                    statement.setLong(i + 2, entityIdList.get(i));
                }
                try (ResultSet resultSet = statement.executeQuery()) {
                    return Utility.getCatalogVoFromResultSet(resultSet);
                }
            }
        } catch (SQLException e) {
            // Both SQL and catalog failures are rethrown wrapped in the unchecked
            // SuperRuntimeException, since the method declares no checked exception.
            throw new SuperRuntimeException(e);
        } catch (CatalogException e) {
            throw new SuperRuntimeException(e);
        } finally {
            close(connection);
        }
    }

    /**
     * The words of the name, display name and description of the entity whose key is given, each
     * once, in that order.
     */
    public List<String> getAutoTag(String itemName) throws CatalogException {
        String[] items = getItemExpressions();
        // Selects the three expressions as separate columns, not the tag expression, so each value
        // is split into words on its own.
        String query = "SELECT " + items[0] + ", " + items[1] + ", " + items[2] + " FROM " + getTable() + " WHERE "
                + getKeyColumn() + " = ?";
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            try (PreparedStatement statement = connection.prepareStatement(query)) {
                // The item name must be a numeric entity key. A non-numeric value ends in
                // IAM-7130323 through the NumberFormatException handler below; a null one throws
                // NullPointerException on trim.
                statement.setLong(1, Long.parseLong(itemName.trim()));
                try (ResultSet resultSet = statement.executeQuery()) {
                    if (!resultSet.next()) {
                        throw new CatalogException(LRB.DEFAULT.getString("IAM-7130323", getType().getValue(), itemName),
                                "IAM-7130323", new String[] { getType().getValue(), itemName });
                    }
                    // LinkedHashSet drops repeated words but keeps their first-seen order. For
                    // example, name 'HR App', display 'HR App' and description 'HR portal' give
                    // [HR, App, portal].
                    Set<String> tags = new LinkedHashSet<String>();
                    for (int column = 1; column <= 3; column++) {
                        String value = resultSet.getString(column);
                        if (value != null) {
                            // Splits the trimmed value on runs of whitespace. The length check
                            // skips the single empty string that split returns for an empty value.
                            for (String word : value.trim().split("\\s+")) {
                                if (word.length() > 0) {
                                    tags.add(word);
                                }
                            }
                        }
                    }
                    return new ArrayList<String>(tags);
                }
            }
        } catch (SQLException e) {
            throw new CatalogException(e.getMessage(), e, String.valueOf(e.getErrorCode()));
        } catch (NumberFormatException e) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130323", getType().getValue(), itemName), e,
                    "IAM-7130323");
        } finally {
            close(connection);
        }
    }

    /**
     * Brings the item of one entity in line with its change; forceFlag names the change:
     * CREATE (adds the item, or refreshes it when it is there), MODIFY (refreshes the item, or
     * adds it when it is not there) or DELETE (marks the item deleted).
     */
    public Result synchronizeCatalog(CatalogLightVO catalogLightVO, String forceFlag) throws CatalogException {
        // A null forceFlag is taken as MODIFY; the flag is compared upper cased, so case does not
        // matter.
        String operation = forceFlag == null ? Constants.MODIFY_OPERATION : forceFlag.toUpperCase();
        String user = Utility.getLoggedInUser();
        Result result = new Result();
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            if (Constants.DELETE_OPERATION.equals(operation)) {
                // DELETE only flags the item. The status is true only when an item with that
                // entity key and this type exists.
                int count = execute(connection, "UPDATE CATALOG SET IS_DELETED = 1, CATALOG_UPDATE = SYSDATE, "
                        + "CATALOG_UPDATEBY = ? WHERE ENTITY_KEY = ? AND ENTITY_TYPE = ?", user,
                        Long.valueOf(catalogLightVO.getEntityId()), getType().getValue());
                result.setStatusFlag(count > 0);
            } else if (Constants.CREATE_OPERATION.equals(operation) || Constants.MODIFY_OPERATION.equals(operation)) {
                // Tags given on the VO are used as they are. Otherwise getAutoTag reads them from
                // the entity and they are joined with spaces, which requires the entity row to
                // exist.
                String tags = catalogLightVO.getAutoTags() != null ? catalogLightVO.getAutoTags()
                        : Utility.getStringFromListSeparetdByDelimiter(getAutoTag(catalogLightVO.getEntityId()), " ");
                // CREATE and MODIFY both try an update first. CATEGORY keeps its old value when
                // none is given, user defined tags follow the automatic ones, and IS_DELETED is
                // reset, so a deleted item returns.
                int count = execute(connection, "UPDATE CATALOG SET ENTITY_NAME = ?, ENTITY_DISPLAY_NAME = ?, "
                        + "ENTITY_DESCRIPTION = ?, PARENT_ENTITY_KEY = ?, PARENT_ENTITY_TYPE = ?, CATEGORY = NVL(?, CATEGORY), "
                        + "TAGS = TRIM(?||' '||USER_DEFINED_TAGS), IS_DELETED = 0, CATALOG_UPDATE = SYSDATE, CATALOG_UPDATEBY = ? "
                        + "WHERE ENTITY_KEY = ? AND ENTITY_TYPE = ?", catalogLightVO.getName(),
                        catalogLightVO.getDisplayName(), catalogLightVO.getDescription(),
                        catalogLightVO.getParentEntityKey() == null ? null : Long.valueOf(catalogLightVO.getParentEntityKey()),
                        catalogLightVO.getParentEntityType() == null ? null : catalogLightVO.getParentEntityType().getValue(),
                        catalogLightVO.getCategory(), tags, user, Long.valueOf(catalogLightVO.getEntityId()),
                        getType().getValue());
                // When no row is updated, the item is not catalogued yet, so it is created through
                // DBRepository with the category defaulting to the type's name.
                if (count > 0) {
                    result.setStatusFlag(true);
                } else {
                    Catalog catalog = new Catalog();
                    catalog.setEntityType(getType());
                    catalog.setEntityKey(catalogLightVO.getEntityId());
                    catalog.setEntityName(catalogLightVO.getName());
                    catalog.setEntityDisplayName(catalogLightVO.getDisplayName());
                    catalog.setEntityDescription(catalogLightVO.getDescription());
                    catalog.setParentEntityKey(catalogLightVO.getParentEntityKey());
                    catalog.setParentEntityType(catalogLightVO.getParentEntityType());
                    catalog.setCategoryName(catalogLightVO.getCategory() != null ? catalogLightVO.getCategory()
                            : getType().getValue());
                    catalog.setCertifiable(true);
                    // The Result from createCatalogItem replaces the local one; its message is
                    // then overwritten below.
                    result = new DBRepository().createCatalogItem(catalog);
                }
            } else {
                // An unknown flag throws a CatalogException rather than returning a failed Result.
                throw new CatalogException(LRB.DEFAULT.getString("IAM-7130324", forceFlag), "IAM-7130324",
                        new String[] { forceFlag });
            }
            result.setMessage(LRB.DEFAULT.getString("IAM-7130325", operation, getType().getValue(),
                    catalogLightVO.getEntityId()));
            return result;
        } catch (SQLException e) {
            throw new CatalogException(e.getMessage(), e, String.valueOf(e.getErrorCode()));
        } finally {
            close(connection);
        }
    }

    /** The entity keys among the given ones whose entity the logged in user may view. */
    public List<Long> filterSearchResultOnSecurity(List<Long> resultCatalogKeyList) {
        // Checks each key on its own against the subclass's resource with the VIEW_SEARCH_ENTITY
        // action, keeping input order. A null list throws.
        AuthorizationService authorization = Platform.getService(AuthorizationService.class);
        String user = Utility.getLoggedInUser();
        List<Long> allowed = new ArrayList<Long>();
        for (Long key : resultCatalogKeyList) {
            if (authorization.hasAccess(user, getResource(), String.valueOf(key),
                    PolicyConstants.CommonActions.VIEW_SEARCH_ENTITY).isAllowed()) {
                allowed.add(key);
            }
        }
        return allowed;
    }

    /**
     * Sets the tags of every item of the type anew: the words of its entity, its user defined
     * tags and the values of the searchable user defined metadata columns.
     */
    public Result recalculateAndUpdateTags(OIMType catalogtype) {
        Result result = new Result();
        Connection connection = null;
        try {
            // Tags are built as SQL: the entity's tag expression from a correlated subquery, then
            // what UPDATE_APPEND_TAG adds, then each searchable metadata column of the CATALOG
            // row, all joined by spaces.
            StringBuilder tags = new StringBuilder("(SELECT " + tagExpression() + " FROM " + getTable() + " WHERE "
                    + getKeyColumn() + " = CATALOG.ENTITY_KEY)||' '||" + Constants.UPDATE_APPEND_TAG);
            for (MetaDataDefinition definition : new DBRepository().populateMetadataDefinition(null, true)) {
                // Only definitions whose flag is Boolean.TRUE are appended; a null flag counts as
                // not searchable.
                if (Boolean.TRUE.equals(definition.isSearchable())) {
                    tags.append("||' '||").append(definition.getDbColumnName());
                }
            }
            connection = Platform.getOperationalDS().getConnection();
            // Only live items of this type are touched, and the count of updated rows becomes the
            // Result key.
            int count = execute(connection, "UPDATE CATALOG SET TAGS = TRIM(" + tags + "), CATALOG_UPDATE = SYSDATE, "
                    + "CATALOG_UPDATEBY = ? WHERE ENTITY_TYPE = ? AND IS_DELETED = 0", Utility.getLoggedInUser(),
                    getType().getValue());
            result.setStatusFlag(true);
            result.setKey(count);
            result.setMessage(LRB.DEFAULT.getString("IAM-7130326", getType().getValue(), count));
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            result.setStatusFlag(false);
            result.setException(e);
            result.setMessage(e.getMessage());
        } finally {
            close(connection);
        }
        return result;
    }

    /**
     * Binds the values to placeholders 1..n in argument order with setObject and returns the
     * update count. The statement is closed here, while the connection stays open for the caller.
     */
    private static int execute(Connection connection, String sql, Object... values) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            return statement.executeUpdate();
        }
    }

    /**
     * Accepts a null connection and logs a close failure instead of throwing it, so the failure
     * cannot replace the try block's result or exception.
     */
    private static void close(Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                LOGGER.log(Level.WARNING, e.getMessage(), e);
            }
        }
    }
}
