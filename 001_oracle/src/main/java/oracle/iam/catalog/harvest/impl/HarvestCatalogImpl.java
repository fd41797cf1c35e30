/*
 * Service entry points that delegate harvesting and tag recalculation to the Catalogable that
 * CatalogableFactory returns for each requested type, collecting one Result per type. It also
 * loads item metadata from a file into DBRepository. readItems maps the file's header to metadata
 * definitions, then turns each data line into a Catalog. Identifying columns become the item's id,
 * entity key, name or type, and other columns become MetaData; split does the comma and quote
 * parsing.
 */
package oracle.iam.catalog.harvest.impl;

import static oracle.iam.catalog.util.__.LOGGER;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.harvest.api.Catalogable;
import oracle.iam.catalog.harvest.api.HarvestCatalog;
import oracle.iam.catalog.harvest.factory.CatalogableFactory;
import oracle.iam.catalog.repository.DBRepository;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.util.Constants;
import oracle.iam.catalog.util.Utility;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Mode;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * Fills the catalog from the entities through the Catalogable of each catalog type, and seeds the
 * metadata values of its items from a file. The file (UTF-8, comma separated, values optionally
 * in double quotes) has a header line of column names (or display names) of the catalog's
 * metadata definitions and one line per item. An item is named by its CATALOG_ID column, or else
 * by ENTITY_KEY or ENTITY_NAME with ENTITY_TYPE; every other column is a metadata value to set.
 */
public class HarvestCatalogImpl implements HarvestCatalog {

    public List<Result> harvestCatalogData(Mode mode, Date date, OIMType... catalogType) {
        List<Result> results = new ArrayList<Result>();
        // Each type is harvested in turn, with its Result added in argument order.
        for (OIMType type : catalogType) {
            LOGGER.log(Level.INFO, "IAM-7130301", new Object[] { mode, type, date });
            results.add(catalogable(type).harvestCatalogItems(mode, type, date));
        }
        return results;
    }

    public Result seedCatalogMetadata(Mode mode, String applicationName) {
        Result result = new Result();
        try {
            // Only Metadata mode is accepted; the rejection passes through the catch below and
            // returns as a failed Result.
            if (mode != Mode.Metadata) {
                throw new CatalogException(LRB.DEFAULT.getString("IAM-7130320", mode, applicationName), "IAM-7130320");
            }
            List<Catalog> items = readItems(applicationName);
            // An empty file, or one with only a header, succeeds with a count of zero and no
            // repository call.
            if (items.isEmpty()) {
                result.setStatusFlag(true);
                result.setMessage(LRB.DEFAULT.getString("IAM-7130327", applicationName, 0));
                return result;
            }
            result = new DBRepository().updateCatalogWithMetadata(items);
            if (result.isStatusFlag()) {
                // On success the key is the number of items read from the file, not a count
                // reported by the database.
                result.setKey(items.size());
                result.setMessage(LRB.DEFAULT.getString("IAM-7130327", applicationName, items.size()));
            }
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            result.setStatusFlag(false);
            result.setException(e);
            result.setMessage(e.getMessage());
        }
        return result;
    }

    public List<Result> recalculateTags(OIMType... catalogType) {
        List<Result> results = new ArrayList<Result>();
        for (OIMType type : catalogType) {
            results.add(catalogable(type).recalculateAndUpdateTags(type));
        }
        return results;
    }

    private static Catalogable catalogable(OIMType type) {
        return CatalogableFactory.getInstance().getCatalogableEntities(type);
    }

    /** The items of the file, each with the metadata of the file's other columns. */
    private static List<Catalog> readItems(String fileName) throws IOException, CatalogException {
        // Definitions are loaded once and matched against every header cell.
        List<MetaDataDefinition> definitions = new DBRepository().populateMetadataDefinition(null, false);
        List<Catalog> items = new ArrayList<Catalog>();
        try (BufferedReader reader = Files.newBufferedReader(Paths.get(fileName), StandardCharsets.UTF_8)) {
            String line = reader.readLine();
            if (line == null) {
                return items;
            }
            List<String> header = split(line);
            MetaDataDefinition[] columns = new MetaDataDefinition[header.size()];
            for (int i = 0; i < header.size(); i++) {
                String name = header.get(i).trim();
                // A header cell matches a definition by column name or display name, ignoring
                // case; when several match, the last one wins.
                for (MetaDataDefinition definition : definitions) {
                    if (name.equalsIgnoreCase(definition.getDbColumnName())
                            || name.equalsIgnoreCase(definition.getDisplayName())) {
                        columns[i] = definition;
                    }
                }
                // An unmatched header stops the whole load with IAM-7130328, naming the column and
                // the file.
                if (columns[i] == null) {
                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130328", name, fileName), "IAM-7130328",
                            new String[] { name, fileName });
                }
            }
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() == 0) {
                    continue;
                }
                List<String> values = split(line);
                Catalog item = new Catalog();
                List<MetaData> metadata = new ArrayList<MetaData>();
                for (int i = 0; i < columns.length; i++) {
                    // A line with fewer values than the header leaves the missing columns null;
                    // values past the header are ignored.
                    String value = i < values.size() ? values.get(i).trim() : null;
                    String column = columns[i].getDbColumnName();
                    // Identifier columns fill the item itself rather than its metadata. An empty
                    // CATALOG_ID is left unset, and a non-numeric one throws
                    // NumberFormatException.
                    if (Constants.CATALOG_ID.equalsIgnoreCase(column)) {
                        if (value != null && value.length() > 0) {
                            item.setId(Long.valueOf(value));
                        }
                    } else if (Constants.CATALOG_ENTITY_KEY.equalsIgnoreCase(column)) {
                        item.setEntityKey(value);
                    } else if (Constants.CATALOG_ENTITY_NAME.equalsIgnoreCase(column)) {
                        item.setEntityName(value);
                    } else if (Constants.CATALOG_ENTITY_TYPE.equalsIgnoreCase(column)) {
                        item.setEntityType(Utility.getEntityType(value));
                    } else {
                        MetaData data = new MetaData();
                        data.setMetaDataDefinition(columns[i]);
                        data.setValue(value);
                        metadata.add(data);
                    }
                }
                // A line with neither an id nor an entity type cannot name an item, so the load
                // stops with IAM-7130416.
                if (item.getId() == null && item.getEntityType() == null) {
                    throw new CatalogException(LRB.DEFAULT.getString("IAM-7130416"), "IAM-7130416");
                }
                item.setMetadata(metadata);
                items.add(item);
            }
        }
        return items;
    }

    /** The values of a comma separated line; a value in double quotes may hold commas and "". */
    private static List<String> split(String line) {
        // Inside quotes, commas are kept and a doubled quote gives one quote; outside quotes, a
        // quote starts a quoted part and a comma ends the value. For example, a,"b,""c""",d gives
        // [a, b,"c", d].
        List<String> values = new ArrayList<String>();
        StringBuilder value = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    value.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    value.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                values.add(value.toString());
                value.setLength(0);
            } else {
                value.append(c);
            }
        }
        // The last value is added after the loop, so an empty line gives one empty value and a
        // trailing comma gives a final empty value.
        values.add(value.toString());
        return values;
    }
}
