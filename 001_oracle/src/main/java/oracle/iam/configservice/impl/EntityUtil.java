/*
 * Builds the config service's view of an entity type from the definition and metadata that the
 * platform's EntityManager service holds, turning that service's NoSuchEntityException into the
 * config service's own. getCategories merges the declared and ordered category names, sorts them
 * by position, then files each attribute under the category named in its properties. getAttribute
 * copies the entity manager's facts about one attribute, then the backend field it maps to, then
 * its properties metadata. The flag and position helpers read metadata text, and each falls back
 * to a default when the text is missing.
 */
package oracle.iam.configservice.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.api.Constants.Categories;
import oracle.iam.configservice.api.Constants.Properties;
import oracle.iam.configservice.exception.InvalidLookupException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.configservice.utils.UserConfigurationUtil;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.FieldDefinition;

/**
 * Reads the config service's view of an entity type from the entity manager's definition of it.
 * Each attribute's "properties" metadata holds its configuration (category, display type,
 * encryption, flags, lookup); the entity's "categories" metadata names its categories and
 * "categories.order" gives each category's position.
 */
public class EntityUtil {

    /**
     * Returns the categories of the entity by name, in their configured order, each listing the
     * attributes whose category property names it. A category that only an attribute names
     * follows the configured ones.
     */
    public Map<String, CategoryDefinition> getCategories(Constants.Entity entityType) throws NoSuchEntityException {
        EntityDefinition entityDef = getEntityDefinition(entityType);
        // Declared final because the anonymous comparator below reads it.
        final Map<String, String> order = entityDef.getAttachedMetadata(Categories.CATEGORIES_ORDER.getCategoryName());
        List<String> names = new ArrayList<String>();
        Map<String, String> declared = entityDef.getAttachedMetadata(Categories.CATEGORIES.getCategoryName());
        // With no declared categories the list starts empty, and only ordered or attribute-named
        // categories appear.
        if (declared != null) {
            names.addAll(declared.keySet());
        }
        if (order != null) {
            for (String name : order.keySet()) {
                // Names that are only in the order map are appended; the contains check keeps each
                // name once.
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
            // Categories without a position go last, keeping their relative order.
            Collections.sort(names, new Comparator<String>() {
                public int compare(String a, String b) {
                    // Integer.compare rather than subtraction, so MAX_VALUE against a negative
                    // position cannot overflow.
                    return Integer.compare(position(order, a), position(order, b));
                }
            });
        }
        // A LinkedHashMap keeps the sorted order for callers.
        Map<String, CategoryDefinition> categories = new LinkedHashMap<String, CategoryDefinition>();
        for (String name : names) {
            categories.put(name, new CategoryDefinition(name));
        }
        for (oracle.iam.platform.entitymgr.vo.AttributeDefinition attr : entityDef.getAttributeDefinitions().values()) {
            Map<String, String> props = attr.getAttachedMetadata(Categories.PROPERTIES.getCategoryName());
            String category = props == null ? null : props.get(Properties.CATEGORY.getValue());
            // An attribute with no properties or no category property is left out of every
            // category.
            if (category == null) {
                continue;
            }
            CategoryDefinition categoryDef = categories.get(category);
            // A category named only by an attribute is appended after the sorted ones.
            if (categoryDef == null) {
                categoryDef = new CategoryDefinition(category);
                categories.put(category, categoryDef);
            }
            categoryDef.addAttribute(attr.getName());
        }
        return categories;
    }

    /**
     * Returns the configuration of one attribute: the entity manager's attribute, its target field
     * (backend name, type, required) and its "properties" metadata. An attribute with a lookup code
     * carries the lookup's values as its possible values.
     */
    public AttributeDefinition getAttribute(Constants.Entity entityType, String attributeName)
            throws NoSuchEntityException, NoSuchAttributeException, InvalidLookupException {
        EntityMetadata metadata;
        try {
            // Entity metadata is read here, not the definition, because it also holds the
            // attribute-to-field map and the fields.
            metadata = Platform.getService(EntityManager.class).getEntityMetadata(entityType.getValue());
        } catch (oracle.iam.platform.entitymgr.NoSuchEntityException e) {
            throw new NoSuchEntityException(e.getMessage(), e);
        }
        oracle.iam.platform.entitymgr.vo.AttributeDefinition attr = metadata.getAttribute(attributeName);
        if (attr == null) {
            throw new NoSuchAttributeException(attributeName);
        }
        AttributeDefinition ad = new AttributeDefinition(attr.getName());
        ad.setType(attr.getType());
        ad.setDescription(attr.getDescription());
        ad.setRequired(attr.isRequired());
        ad.setSearchable(attr.isSearchable());
        ad.setMultiValued(attr.isMultiValued());
        ad.setMLS(attr.isMLS());
        ad.setMultiRepresented(attr.isMultiRepresented());
        ad.setDefaultValue(attr.getDefaultValue());

        // If the attribute has no mapped field, or the field is not found, the backend values are
        // left unset here.
        String fieldName = metadata.getAttributeMap().get(attributeName);
        FieldDefinition field = fieldName == null ? null : metadata.getField(fieldName);
        if (field != null) {
            ad.setBackendName(field.getName());
            ad.setBackendType(field.getType());
            ad.setBackendRequired(field.isRequired());
        }

        Map<String, String> props = attr.getAttachedMetadata(Categories.PROPERTIES.getCategoryName());
        // With no properties metadata, only the entity manager's values and the mapped field are
        // set.
        if (props == null) {
            return ad;
        }
        // Backend values come from the properties only when no mapped field exists; a mapped field
        // wins.
        if (field == null) {
            ad.setBackendName(props.get(Properties.BACKEND_NAME.getValue()));
            ad.setBackendType(props.get(Properties.BACKEND_TYPE.getValue()));
            ad.setBackendRequired(flag(props, Properties.BACKEND_REQUIRED, false));
        }
        ad.setCategory(props.get(Properties.CATEGORY.getValue()));
        // Display type first: entity type and summary attributes are only kept for ENTITY.
        ad.setDisplayType(props.get(Properties.DISPLAY_TYPE.getValue()));
        ad.setEntityType(props.get(Properties.ENTITY_TYPE.getValue()));
        ad.setSummaryAttrs(props.get(Properties.SUMMARY_ATTRS.getValue()));
        ad.setEncryption(props.get(Properties.ENCRYPTION.getValue()));
        String maxSize = props.get(Properties.MAX_SIZE.getValue());
        // Blank text leaves the max size unset; non-numeric text throws a NumberFormatException
        // out of this method.
        if (maxSize != null && maxSize.trim().length() > 0) {
            ad.setMaxSize(Integer.valueOf(maxSize.trim()));
        }
        ad.setBulkUpdatable(flag(props, Properties.BULK_UPDATABLE, false));
        ad.setReadOnly(flag(props, Properties.READ_ONLY, false));
        ad.setSystemControlled(flag(props, Properties.SYSTEM_CONTROLLED, false));
        // Visible and user-searchable default to true when absent; every other flag here defaults
        // to false.
        ad.setVisible(flag(props, Properties.VISIBLE, true));
        ad.setCustomAttribute(flag(props, Properties.CUSTOM, false));
        ad.setUserSearchable(flag(props, Properties.USER_SEARCHABLE, true));
        ad.setCertifiable(flag(props, Properties.CERTIFIABLE, false));
        ad.setLookupQuery(props.get(Properties.LOOKUP_QUERY.getValue()));
        ad.setLookupQueryDisplayColumn(props.get(Properties.LOOKUP_QUERY_DISPLAY_COLUMN.getValue()));
        ad.setLookupQuerySaveColumn(props.get(Properties.LOOKUP_QUERY_SAVE_COLUMN.getValue()));
        String lookupCode = props.get(Properties.POSSIBLE_VALUES_CODE.getValue());
        // An empty code is treated like no code, so no possible values are set.
        if (lookupCode != null && lookupCode.length() > 0) {
            ad.setPossibleValues(lookupCode, UserConfigurationUtil.getPossibleValues(lookupCode));
        }
        return ad;
    }

    /**
     * Applies the same exception translation as getAttribute, for callers that need the full
     * definition.
     */
    private EntityDefinition getEntityDefinition(Constants.Entity entityType) throws NoSuchEntityException {
        try {
            return Platform.getService(EntityManager.class).getEntityDefinition(entityType.getValue());
        } catch (oracle.iam.platform.entitymgr.NoSuchEntityException e) {
            throw new NoSuchEntityException(e.getMessage(), e);
        }
    }

    private static boolean flag(Map<String, String> props, Properties property, boolean defaultValue) {
        String value = props.get(property.getValue());
        // Text is trimmed and parsed case-insensitively: " TRUE " gives true, while "yes" or "1"
        // give false.
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    private static int position(Map<String, String> order, String name) {
        String value = order.get(name);
        try {
            // A missing or unparseable position maps to MAX_VALUE, so that category sorts last.
            // For example, "3 " gives 3 and "x" gives MAX_VALUE.
            return value == null ? Integer.MAX_VALUE : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
