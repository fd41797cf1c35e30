/*
 * Implements the catalog service. Most calls check their input and pass on to one DBRepository.
 * Deleting and the duplicate check before adding run their own JDBC statements on the operational
 * data source, with one connection per statement run that is closed in a finally block. Failed
 * checks throw CatalogException with an LRB message key, but deleteCatalogItems records each
 * item's failure in that item's Result and goes on with the rest. search joins a page from the
 * repository with a category tally fetched by a second call with the same criteria.
 */
package oracle.iam.catalog.impl;

import static oracle.iam.catalog.util.__.LOGGER;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.repository.DBRepository;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.util.Utility;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogConstants;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.Category;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * The catalog's items through DBRepository. Pages are given by startIndex, the 1-based number of
 * the first row (0 counts as 1), and pageSize, the most rows the page holds; search and find sort
 * by display name. An item is named by its catalog id or else by its entity key and type.
 * Deleting an item marks it deleted, purging removes its row. With an operation context, the
 * details of an item are given only when the caller may perform it on the item's entity.
 */
public class CatalogServiceImpl implements CatalogService {

    /**
     * Both search and findCatalog pass this field, so callers cannot sort by any other field.
     */
    private static final String SORT_FIELD = CatalogConstants.CATALOG_ENTITY_DISPLAY_NAME;

    /**
     * Created with the service, so each service instance has its own repository.
     */
    private final DBRepository repository = new DBRepository();

    public Result updateCatalogItems(Catalog catalogItem) throws CatalogException {
        checkNamed(catalogItem);
        // checkNamed has passed, so if the key or the type is missing the id must be set, and the
        // stored row is found by id; both key and type are then replaced by the stored values,
        // even if one of them was given.
        if (catalogItem.getEntityType() == null || catalogItem.getEntityKey() == null) {
            Catalog stored = repository.getCatalogDetails(catalogItem.getId(), null, null);
            catalogItem.setEntityType(stored.getEntityType());
            catalogItem.setEntityKey(stored.getEntityKey());
        }
        // Checked only after the lookup above, so a missing update date still costs that read.
        if (catalogItem.getUpdateDate() == null) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130220"), "IAM-7130220");
        }
        return repository.updateCatalogItems(catalogItem);
    }

    public Result addCatalogItems(Catalog catalogItem) throws CatalogException {
        if (catalogItem == null || catalogItem.getEntityType() == null || catalogItem.getEntityKey() == null
                || catalogItem.getCategoryName() == null) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130221"), "IAM-7130221");
        }
        // Only rows with IS_DELETED = 0 count, so an item that was deleted but not purged can be
        // added again; a key that is not a number fails inside countItems with IAM-7130221.
        if (countItems(catalogItem) > 0) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130222", catalogItem.getEntityKey(),
                    catalogItem.getEntityType().getValue()), "IAM-7130222",
                    new String[] { catalogItem.getEntityKey(), catalogItem.getEntityType().getValue() });
        }
        return repository.createCatalogItem(catalogItem);
    }

    public List<Result> deleteCatalogItems(List<Catalog> catalogItem, boolean purge) {
        List<Result> results = new ArrayList<Result>();
        // Read once, before the loop; every soft delete records this user in CATALOG_UPDATEBY.
        String user = Utility.getLoggedInUser();
        for (Catalog item : catalogItem) {
            Result result = new Result();
            Connection connection = null;
            try {
                checkNamed(item);
                // For example, with purge false and no id: "UPDATE CATALOG SET ...
                // CATALOG_UPDATEBY = ? WHERE ENTITY_KEY = ? AND ENTITY_TYPE = ?" takes the user at
                // 1, the key at 2 and the type at 3; with purge true and an id: "DELETE FROM
                // CATALOG WHERE CATALOG_ID = ?" takes the id at 1.
                String sql = (purge ? "DELETE FROM CATALOG" : "UPDATE CATALOG SET IS_DELETED = 1, CATALOG_UPDATE = SYSDATE, CATALOG_UPDATEBY = ?")
                        + (item.getId() != null ? " WHERE CATALOG_ID = ?" : " WHERE ENTITY_KEY = ? AND ENTITY_TYPE = ?");
                connection = Platform.getOperationalDS().getConnection();
                try (PreparedStatement statement = connection.prepareStatement(sql)) {
                    // Parameter position; it moves one place on only when the update-by parameter
                    // comes first.
                    int index = 1;
                    if (!purge) {
                        statement.setString(index++, user);
                    }
                    if (item.getId() != null) {
                        statement.setLong(index, item.getId());
                    } else {
                        // The entity key must parse as a long; a NumberFormatException lands in
                        // the catch below and fails only this item.
                        statement.setLong(index++, Long.parseLong(item.getEntityKey()));
                        statement.setString(index, item.getEntityType().getValue());
                    }
                    // No row matched the id or key and type; the exception becomes this item's
                    // failed Result.
                    if (statement.executeUpdate() == 0) {
                        throw new CatalogException(LRB.DEFAULT.getString("IAM-7130216"), "IAM-7130216");
                    }
                }
                result.setStatusFlag(true);
                // The catalog id when the item was named by id, otherwise 0.
                result.setKey(item.getId() != null ? item.getId() : 0L);
                result.setMessage(LRB.DEFAULT.getString(purge ? "IAM-7130224" : "IAM-7130223", name(item)));
            } catch (Exception e) {
                LOGGER.log(Level.SEVERE, e.getMessage(), e);
                result.setStatusFlag(false);
                result.setException(e);
                result.setMessage(e.getMessage());
            } finally {
                close(connection);
            }
            results.add(result);
        }
        return results;
    }

    public Catalog getCatalogItemDetails(Long catalogId, String externalEntityId, OIMType entityType,
                                         OperationContext role) throws CatalogException {
        if (catalogId == null && (externalEntityId == null || entityType == null)) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130218"), "IAM-7130218");
        }
        // Given an id, the external id is passed as null, so the lookup goes by id even when a key
        // was also given.
        Catalog catalog = repository.getCatalogDetails(catalogId, catalogId != null ? null : externalEntityId,
                entityType);
        // The check uses the stored item's key and type, not the arguments; with a null context no
        // check is made.
        if (role != null && !Utility.hasAccess(role, catalog.getEntityKey(), catalog.getEntityType())) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130227", name(catalog)), "IAM-7130227",
                    new String[] { name(catalog) });
        }
        return catalog;
    }

    public CatalogSearchResult search(CatalogSearchCriteria catalogSearchCriteria, int startIndex, int pageSize,
                                      String locale, CatalogSearchCriteria.SortCriteria sortOrder) throws CatalogException {
        // A startIndex of 0 or below counts as 1; the last row is first + pageSize - 1, e.g.
        // startIndex 0 and pageSize 10 give rows 1 to 10, and startIndex 11 gives rows 11 to 20.
        int first = Math.max(startIndex, 1);
        CatalogSearchResult result = repository.search(catalogSearchCriteria, first, first + pageSize - 1, SORT_FIELD,
                sortOrder);
        // The counts and total come from this second query, replacing those fields in the result,
        // so the total is the full match count and not the page size.
        CategoryTally tally = repository.getCategoryWithCount(catalogSearchCriteria);
        result.setCategoryCount(tally.getCategoryCount());
        result.setTotalResulCount(tally.getTotalCount());
        return result;
    }

    public List<Catalog> getCatalogItemDetailsInBulk(List<Long> catalogIds, List<String> externalEntityIds,
                                                     List<OIMType> entityTypes) throws CatalogException {
        List<Catalog> catalogs = repository.getCatalogDetailsInBulk(catalogIds, externalEntityIds, entityTypes);
        // A null from the repository becomes an empty list, so callers never get null.
        return catalogs == null ? new ArrayList<Catalog>() : catalogs;
    }

    public Result updateCatalogMetadataValues(List<Catalog> catalogItems) {
        // Only the first item's metadata is checked; a bad request gives a failed Result instead
        // of an exception.
        if (catalogItems == null || catalogItems.isEmpty() || catalogItems.get(0).getMetadata() == null) {
            Result result = new Result();
            result.setStatusFlag(false);
            result.setMessage(LRB.DEFAULT.getString("IAM-7130228"));
            return result;
        }
        return repository.updateCatalogWithMetadata(catalogItems);
    }

    public List<MetaData> getCatalogDetailsAsMetadata(Long catalogId, String externalEntityId, OIMType entityType,
                                                      OperationContext opCtx) throws CatalogException {
        // Going through getCatalogItemDetails applies the same naming rule and access check; the
        // metadata is then read by the id found.
        Catalog catalog = getCatalogItemDetails(catalogId, externalEntityId, entityType, opCtx);
        return repository.getCatalogDetailsAsMetadata(catalog.getId(), null, null);
    }

    public List<MetaDataDefinition> getMetaDataDefinition(String definitionName) throws CatalogException {
        // onlyUdf false: system and user defined definitions both match the name.
        return repository.populateMetadataDefinition(definitionName, false);
    }

    public CategoryTally getCategoryWithCount(CatalogSearchCriteria catalogSearchCriteria) throws CatalogException {
        return repository.getCategoryWithCount(catalogSearchCriteria);
    }

    public List<Catalog> findCatalog(SearchCriteria searchCriteria, int startIndex, int pageSize, String locale,
                                     CatalogSearchCriteria.SortCriteria sortOrder) throws CatalogException {
        // The same paging rule as search, without the category tally.
        int first = Math.max(startIndex, 1);
        return repository.findCatalog(searchCriteria, first, first + pageSize - 1, SORT_FIELD, sortOrder);
    }

    public List<Category> findAvailableCategories(SearchCriteria searchCriteria) throws CatalogException {
        return repository.findAvailableCategories(searchCriteria);
    }

    private static void checkNamed(Catalog item) throws CatalogException {
        // A null item fails, as does one with no id that lacks either the entity key or the entity
        // type.
        if (item == null || (item.getId() == null && (item.getEntityKey() == null || item.getEntityType() == null))) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130218"), "IAM-7130218");
        }
    }

    private static String name(Catalog item) {
        // Display name first, then the id, then the entity key, which may be null.
        return item.getEntityDisplayName() != null ? item.getEntityDisplayName()
                : item.getId() != null ? String.valueOf(item.getId()) : item.getEntityKey();
    }

    /** The number of items, not deleted, of the item's entity. */
    private static int countItems(Catalog item) throws CatalogException {
        Connection connection = null;
        try {
            connection = Platform.getOperationalDS().getConnection();
            try (PreparedStatement statement = connection.prepareStatement(
                    "SELECT COUNT(*) FROM CATALOG WHERE ENTITY_KEY = ? AND ENTITY_TYPE = ? AND IS_DELETED = 0")) {
                // A key that is not a number throws NumberFormatException, caught below.
                statement.setLong(1, Long.parseLong(item.getEntityKey()));
                statement.setString(2, item.getEntityType().getValue());
                try (ResultSet resultSet = statement.executeQuery()) {
                    // COUNT(*) always returns one row, so the result of next() is not checked.
                    resultSet.next();
                    return resultSet.getInt(1);
                }
            }
        } catch (SQLException e) {
            // The SQL error code becomes the exception's code.
            throw new CatalogException(e.getMessage(), e, String.valueOf(e.getErrorCode()));
        } catch (NumberFormatException e) {
            // A non-numeric key gets the same message as missing fields in addCatalogItems.
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130221"), e, "IAM-7130221");
        } finally {
            close(connection);
        }
    }

    /**
     * A failed close is logged as a warning and not thrown, so it cannot hide the result or the
     * exception of the work before it.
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
