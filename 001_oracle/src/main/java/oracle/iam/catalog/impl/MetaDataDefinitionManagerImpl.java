package oracle.iam.catalog.impl;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.iam.catalog.api.MetaDataDefinitionManager;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.repository.DBRepository;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * The definitions of the catalog's metadata columns (CATALOG_METADATA_DEFINITION) through
 * DBRepository. Adding a definition adds its column to CATALOG, deleting one drops it; only user
 * defined columns (IS_UDF) may be changed or deleted. A definition is named by its column, which
 * must be a plain column name; updates and deletes find it by its id or else by its column.
 */
public class MetaDataDefinitionManagerImpl implements MetaDataDefinitionManager {

    /**
     * A letter, then up to 29 letters, digits or underscores, so at most 30 characters. Example:
     * "COST_CENTER" passes; "1COL", "A B" and "*" fail.
     */
    private static final Pattern COLUMN_NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,29}");

    private final DBRepository repository = new DBRepository();

    /**
     * Only user defined columns may be updated. A missing column is taken from the stored
     * definition and checked like a given one.
     */
    public Result updateMetadata(MetaDataDefinition definition) throws CatalogException {
        MetaDataDefinition stored = find(definition);
        // A null IS_UDF counts as not user defined.
        if (!Boolean.TRUE.equals(stored.isUdf())) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130418"), "IAM-7130418");
        }
        if (definition.getDbColumnName() == null) {
            definition.setDbColumnName(stored.getDbColumnName());
        }
        checkColumnName(definition.getDbColumnName());
        // The stored id is put on the definition, so one found by column updates the row that was
        // found.
        definition.setId(stored.getId());
        return repository.updateMetaDataDefinition(definition);
    }

    /**
     * The column is checked, then stored upper case, so names differing only in case are
     * duplicates.
     */
    public Result addMetadata(MetaDataDefinition definition) throws CatalogException {
        if (definition == null || definition.getDbColumnName() == null) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130410"), "IAM-7130410");
        }
        checkColumnName(definition.getDbColumnName());
        definition.setDbColumnName(definition.getDbColumnName().toUpperCase());
        // The pattern admits no "*", so this looks up one column, never a wildcard.
        if (!repository.populateMetadataDefinition(definition.getDbColumnName(), false).isEmpty()) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130411", definition.getDbColumnName()),
                    "IAM-7130411", new String[] { definition.getDbColumnName() });
        }
        // Without a display name, the column name is shown.
        if (definition.getDisplayName() == null) {
            definition.setDisplayName(definition.getDbColumnName());
        }
        return repository.addMetadataDefinition(definition);
    }

    public Result deleteMetadata(MetaDataDefinition definition) throws CatalogException {
        MetaDataDefinition stored = find(definition);
        if (!Boolean.TRUE.equals(stored.isUdf())) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130418"), "IAM-7130418");
        }
        // The stored definition is passed, not the caller's, so the column removed is the one
        // found.
        return repository.deleteMetaDataDefinition(stored);
    }

    public List<MetaDataDefinition> getMetadataForCatalogItem() throws CatalogException {
        return repository.populateMetadataDefinition(null, false);
    }

    public Map<String, String> getCollectionOfSortingColumnForCatalog() throws CatalogException {
        return repository.getCollectionOfSortableColumnsForCatalog();
    }

    public List<MetaDataDefinition> search(SearchCriteria criteria) throws CatalogException {
        return repository.searchMetadata(criteria);
    }

    /** The stored definition of the given one, by its id or else by its column. */
    private MetaDataDefinition find(MetaDataDefinition definition) throws CatalogException {
        if (definition == null || (definition.getId() == null && definition.getDbColumnName() == null)) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130410"), "IAM-7130410");
        }
        List<MetaDataDefinition> stored;
        if (definition.getId() != null) {
            stored = repository.searchMetadata(new SearchCriteria("CATALOG_METADATA_DEFN_ID", definition.getId(),
                    SearchCriteria.Operator.EQUAL));
        } else {
            // Only the column lookup checks the name; a lookup by id does not.
            checkColumnName(definition.getDbColumnName());
            stored = repository.populateMetadataDefinition(definition.getDbColumnName().toUpperCase(), false);
        }
        if (stored.isEmpty()) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130417"), "IAM-7130417");
        }
        // If several definitions match, the first is used.
        return stored.get(0);
    }

    /** Column names go into the statements that change CATALOG, so only plain names pass. */
    private static void checkColumnName(String columnName) throws CatalogException {
        if (!COLUMN_NAME.matcher(columnName).matches()) {
            throw new CatalogException(LRB.DEFAULT.getString("IAM-7130412", columnName), "IAM-7130412",
                    new String[] { columnName });
        }
    }
}
