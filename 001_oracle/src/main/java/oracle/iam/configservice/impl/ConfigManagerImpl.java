/*
 * Every public change method first calls checkAuthorization with its own privilege, then validates
 * against the entity manager's current definition, then edits one EntityDefinitionDocument and
 * saves it once. A validation failure before that save leaves the stored definition unchanged.
 * Adding an attribute also runs DDL through execute, each statement on its own connection: the
 * column is added before the definition is written and dropped again if writing fails. Deleting an
 * attribute saves the definition first and drops the column afterwards. Search lists are stored as
 * name-to-position maps, and formAttributes sorts them back into order. The read methods make no
 * authorization check of their own.
 */
package oracle.iam.configservice.impl;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.regex.Pattern;

import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.api.Constants.Categories;
import oracle.iam.configservice.api.Constants.Operation;
import oracle.iam.configservice.api.Constants.Privilege;
import oracle.iam.configservice.api.Constants.Properties;
import oracle.iam.configservice.exception.AccessDeniedException;
import oracle.iam.configservice.exception.AttributeAlreadyExistsException;
import oracle.iam.configservice.exception.AttributeCannotBeRequiredException;
import oracle.iam.configservice.exception.AttributeCreateException;
import oracle.iam.configservice.exception.CannotChangeToRequiredYetException;
import oracle.iam.configservice.exception.CannotHideMandatoryWithoutDefaultException;
import oracle.iam.configservice.exception.CannotModifyAttributePropertyException;
import oracle.iam.configservice.exception.CannotModifyForSystemAttributeException;
import oracle.iam.configservice.exception.CategoryDoesNotExistException;
import oracle.iam.configservice.exception.ConfigManagerException;
import oracle.iam.configservice.exception.DeleteCategoryException;
import oracle.iam.configservice.exception.DeleteSystemAttributeException;
import oracle.iam.configservice.exception.DuplicateCategoryException;
import oracle.iam.configservice.exception.EmptyAdvancedSearchAttributesException;
import oracle.iam.configservice.exception.EmptySearchResultsException;
import oracle.iam.configservice.exception.EmptySimpleSearchAttributesException;
import oracle.iam.configservice.exception.InvalidCharacterException;
import oracle.iam.configservice.exception.InvalidLengthException;
import oracle.iam.configservice.exception.NoSuchAttributeException;
import oracle.iam.configservice.exception.NoSuchCategoryException;
import oracle.iam.configservice.exception.NoSuchEntityException;
import oracle.iam.configservice.exception.SearchResultsNotSubsetException;
import oracle.iam.configservice.exception.SimpleSearchNotSubsetException;
import oracle.iam.configservice.internal.api.ConfigManagerInternal;
import oracle.iam.configservice.utils.UserConfigurationUtil;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.configservice.vo.CategoryDefinition;
import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.kernel.ValidationFailedException;

import org.w3c.dom.Element;

/**
 * The config service: reads and changes the configuration of an entity type's attributes and
 * categories. The configuration is the entity manager's definition of the entity, kept in the
 * metadata store: each attribute's settings are its "properties" metadata, the entity's categories
 * its "categories" metadata (with their positions in "categories.order"), and its search forms and
 * derived attributes entity-level metadata under the keys of {@link Operation}. Reads go through the
 * entity manager ({@link EntityUtil}); changes are written to the definition document, after which
 * the entity manager reloads it. A new attribute gets a column of its own in the entity's table.
 */
public class ConfigManagerImpl implements ConfigManagerInternal {

    /**
     * Passed as the source class to every checkAuthorization call and to the warning that
     * dropColumn logs.
     */
    private static final String CLASS_NAME = ConfigManagerImpl.class.getName();
    /** Message of the refusal when the logged-in user lacks the privilege for a change. */
    private static final String ACCESS_DENIED = "IAM-3020049";
    /** Column names spliced into DDL must be plain names. */
    private static final Pattern COLUMN_NAME = Pattern.compile("[A-Z][A-Z0-9_]*");
    /** The settings kept as an attribute's "properties" metadata. */
    private static final Set<Properties> STORED_PROPERTIES = EnumSet.of(Properties.CATEGORY, Properties.DISPLAY_TYPE,
            Properties.ENTITY_TYPE, Properties.SUMMARY_ATTRS, Properties.ENCRYPTION, Properties.MAX_SIZE,
            Properties.BULK_UPDATABLE, Properties.READ_ONLY, Properties.SYSTEM_CONTROLLED, Properties.VISIBLE,
            Properties.CUSTOM, Properties.USER_SEARCHABLE, Properties.CERTIFIABLE, Properties.POSSIBLE_VALUES_CODE,
            Properties.LOOKUP_QUERY, Properties.LOOKUP_QUERY_DISPLAY_COLUMN, Properties.LOOKUP_QUERY_SAVE_COLUMN,
            Properties.BACKEND_NAME, Properties.BACKEND_TYPE);

    /**
     * Reads of single attributes and of categories go through this helper. It returns the config
     * service's AttributeDefinition, unlike metadata.getAttribute, which returns the platform's
     * type.
     */
    private final EntityUtil entityUtil = new EntityUtil();

    /**
     * Validates the new attribute (types derived from the display type where missing, default
     * sizes, the rules of {@link UserConfigurationUtil#validateCreateAttribute}), adds its column to
     * the entity's table, then its attribute, field, map and properties to the entity's definition.
     * Without a backend name the column is named after the table and the attribute
     * (USR_UDF_NAME).
     */
    public void addAttribute(Constants.Entity entity, AttributeDefinition attrDefn)
            throws NoSuchEntityException, InvalidCharacterException, AttributeAlreadyExistsException,
            CategoryDoesNotExistException, AttributeCannotBeRequiredException, ValidationFailedException,
            AttributeCreateException, ConfigManagerException {
        // Authorization is checked before the entity is looked up, so a caller without the create
        // privilege is refused even for an unknown entity.
        UserConfigurationUtil.checkAuthorization(Privilege.CREATE::getId, ACCESS_DENIED, CLASS_NAME, "addAttribute");
        // Throws NoSuchEntityException for an unknown entity; the provider parameters in this
        // metadata give the table name below.
        EntityMetadata metadata = metadata(entity);
        // A blank name is rejected here because the default column name is built from it;
        // String.valueOf turns a null name into the text "null" for the message.
        if (attrDefn.getName() == null || attrDefn.getName().trim().length() == 0) {
            throw new InvalidCharacterException(String.valueOf(attrDefn.getName()));
        }
        String table = table(entity, metadata);
        // Missing display types and encryption get defaults. attrDefn is the caller's own object,
        // so these values, and the backend name and custom flag set below, remain on it after the
        // call.
        if (attrDefn.getDisplayType() == null) {
            attrDefn.setDisplayType(displayType(attrDefn.getType()));
        }
        if (attrDefn.getEncryption() == null) {
            attrDefn.setEncryption(Constants.Encryption.CLEAR);
        }
        if (attrDefn.getBackendName() == null || attrDefn.getBackendName().trim().length() == 0) {
            // Characters other than A-Z, 0-9 and underscore become underscores after upper-casing,
            // and the result is cut to 30 characters. For example, table USR with name "Cost
            // Center" gives USR_UDF_COST_CENTER, and "Café" gives USR_UDF_CAF_ because É is not in
            // A-Z.
            String column = table + "_UDF_" + attrDefn.getName().toUpperCase().replaceAll("[^A-Z0-9_]", "_");
            attrDefn.setBackendName(column.length() > 30 ? column.substring(0, 30) : column);
        }
        // A backend name supplied by the caller is also trimmed and upper-cased, so " usr_x "
        // becomes USR_X before the pattern check.
        attrDefn.setBackendName(attrDefn.getBackendName().trim().toUpperCase());
        attrDefn.setCustomAttribute(true);
        // determineDataTypes and fixValues run before validateCreateAttribute, so validation sees
        // the derived types and corrected values; the backend type tested below is whatever these
        // two leave.
        UserConfigurationUtil.determineDataTypes(attrDefn);
        UserConfigurationUtil.fixValues(attrDefn);
        UserConfigurationUtil.validateCreateAttribute(entity, attrDefn);
        String column = attrDefn.getBackendName();
        // The name is spliced into ALTER TABLE text, so it must match COLUMN_NAME. USR_UDF_1
        // passes; 1COL or A-B throws before any DDL runs.
        if (!COLUMN_NAME.matcher(column).matches()) {
            throw new InvalidCharacterException(column);
        }
        // Only string columns are capped at MAX_ATTR_SIZE here; columnType caps number columns at
        // 38 digits instead.
        if ("string".equals(attrDefn.getBackendType()) && attrDefn.getMaxSize() > Constants.MAX_ATTR_SIZE) {
            throw new InvalidLengthException(column);
        }
        // An existing column is refused before any DDL runs, so nothing needs to be undone.
        if (columnExists(table, column)) {
            throw new AttributeAlreadyExistsException(column);
        }
        // The column is created before the definition changes, so from here on any failure must
        // take the column back.
        execute("ALTER TABLE " + table + " ADD " + column + " " + columnType(attrDefn));
        try {
            // The attribute element gets its type, the entity's attribute group, its own elements
            // and properties, and a field mapping it to the new column. None of this is stored
            // until save.
            EntityDefinitionDocument doc = EntityDefinitionDocument.open(entity);
            Element attribute = doc.addAttribute(attrDefn.getName());
            doc.setText(attribute, "type", attrDefn.getType());
            doc.setText(attribute, "attribute-group", attributeGroup(entity));
            writeAttribute(doc, attribute, attrDefn);
            doc.addField(attrDefn.getName(), column, attrDefn.getBackendType(), attrDefn.isBackendRequired());
            doc.save();
        } catch (ConfigManagerException e) {
            dropColumn(table, column);
            throw new AttributeCreateException(e.getMessage(), e);
        } catch (RuntimeException e) {
            dropColumn(table, column);
            throw new AttributeCreateException(e.getMessage(), e);
        }
    }

    /**
     * Checks the change against the stored attribute ({@link UserConfigurationUtil#validateUpdate})
     * and writes the attribute's settings. A string column whose size grew is widened. An attribute
     * without stored settings (no display type) is a system attribute that is not configurable.
     */
    public void updateAttribute(Constants.Entity entity, AttributeDefinition attr)
            throws AccessDeniedException, CannotModifyForSystemAttributeException,
            CannotModifyAttributePropertyException, CannotHideMandatoryWithoutDefaultException,
            CannotChangeToRequiredYetException, ConfigManagerException {
        // Needs the update privilege; the entity is looked up only after this check.
        UserConfigurationUtil.checkAuthorization(Privilege.UPDATE::getId, ACCESS_DENIED, CLASS_NAME, "updateAttribute");
        EntityMetadata metadata = metadata(entity);
        // Reads the platform's own attribute definition from the entity metadata to see the
        // properties stored for it; an unknown name gives NoSuchAttributeException.
        oracle.iam.platform.entitymgr.vo.AttributeDefinition stored = metadata.getAttribute(attr.getName());
        if (stored == null) {
            throw new NoSuchAttributeException(attr.getName());
        }
        Map<String, String> props = stored.getAttachedMetadata(Categories.PROPERTIES.getCategoryName());
        // An attribute without a stored display type is refused as a system attribute before
        // anything is written.
        if (props == null || props.get(Properties.DISPLAY_TYPE.getValue()) == null) {
            throw new CannotModifyForSystemAttributeException(Categories.PROPERTIES.getCategoryName());
        }
        // Missing encryption and display type are filled from the stored properties, so
        // validateUpdate sees them and writeAttribute writes them back as they were rather than as
        // null.
        if (attr.getEncryption() == null) {
            attr.setEncryption(props.get(Properties.ENCRYPTION.getValue()));
        }
        if (attr.getDisplayType() == null) {
            attr.setDisplayType(props.get(Properties.DISPLAY_TYPE.getValue()));
        }
        // Read before the document changes, so its backend name, type and size are the old values
        // the widening check compares against.
        AttributeDefinition before = entityUtil.getAttribute(entity, attr.getName());
        UserConfigurationUtil.validateUpdate(entity, attr);

        EntityDefinitionDocument doc = EntityDefinitionDocument.open(entity);
        // writeAttribute writes every element and stored property from attr, so a property left
        // null in attr, other than the two filled above, is written as null rather than kept from
        // the stored definition.
        writeAttribute(doc, doc.attribute(attr.getName()), attr);
        String column = before.getBackendName();
        // For example, a custom string attribute going from size 100 to 200 runs MODIFY with
        // VARCHAR2(200). An equal or smaller size, a non-string or system attribute, or any null
        // size leaves the column as it is.
        if (attr.isCustomAttribute() && "string".equalsIgnoreCase(before.getBackendType()) && column != null
                && attr.getMaxSize() != null && before.getMaxSize() != null && attr.getMaxSize() > before.getMaxSize()) {
            // A size above MAX_ATTR_SIZE, or a column name that is not a plain name, throws before
            // the DDL runs.
            if (attr.getMaxSize() > Constants.MAX_ATTR_SIZE || !COLUMN_NAME.matcher(column).matches()) {
                throw new InvalidLengthException(column);
            }
            execute("ALTER TABLE " + table(entity, metadata) + " MODIFY " + column + " VARCHAR2(" + attr.getMaxSize() + ")");
        }
        doc.save();
    }

    /**
     * Removes a custom attribute of the user entity: from the search forms and derived attributes,
     * from the entity's definition, and its column from the table.
     */
    public void deleteAttribute(Constants.Entity entity, String attrName)
            throws NoSuchEntityException, AccessDeniedException, NoSuchAttributeException,
            DeleteSystemAttributeException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.DELETE::getId, ACCESS_DENIED, CLASS_NAME, "deleteAttribute");
        EntityMetadata metadata = metadata(entity);
        // An unknown name fails inside entityUtil before anything is changed.
        AttributeDefinition attr = entityUtil.getAttribute(entity, attrName);
        // Only custom attributes can be deleted.
        if (!attr.isCustomAttribute()) {
            throw new DeleteSystemAttributeException(attrName);
        }
        // For role and organization entities even custom attributes are refused, with
        // AccessDeniedException.
        if (entity == Constants.Entity.ROLE || entity == Constants.Entity.ORGANIZATION) {
            throw new AccessDeniedException(attrName);
        }
        String table = table(entity, metadata);
        EntityDefinitionDocument doc = EntityDefinitionDocument.open(entity);
        // Removes the name as a key from the simple search, advanced search and result lists. A
        // null value is how this class removes an entry with setMetadata.
        for (String category : formKeys()) {
            doc.setMetadata(doc.entity(), category, attrName, null);
        }
        doc.setMetadata(doc.entity(), Operation.DERIVED_ATTRIBUTES.getKeyForFormAttributes(), attrName, null);
        doc.removeAttribute(attrName);
        // The definition is saved before the column is dropped. The drop is skipped when there is
        // no backend name, when the name is not a plain column name, or when the column no longer
        // exists.
        doc.save();
        if (attr.getBackendName() != null && COLUMN_NAME.matcher(attr.getBackendName()).matches()
                && columnExists(table, attr.getBackendName())) {
            execute("ALTER TABLE " + table + " DROP COLUMN " + attr.getBackendName());
        }
    }

    /**
     * Delegates to entityUtil and makes no authorization check of its own.
     */
    public AttributeDefinition getAttribute(Constants.Entity entity, String attributeName)
            throws NoSuchEntityException, NoSuchAttributeException, ConfigManagerException, AccessDeniedException {
        return entityUtil.getAttribute(entity, attributeName);
    }

    /** The attributes by name, in name order. */
    public Map<String, AttributeDefinition> getAttributes(Constants.Entity entity)
            throws NoSuchEntityException, ConfigManagerException, AccessDeniedException {
        Map<String, AttributeDefinition> attributes = new LinkedHashMap<String, AttributeDefinition>();
        // The TreeSet sorts names in case-sensitive String order and the LinkedHashMap keeps that
        // order; for example b, a, A come out as A, a, b.
        for (String name : new TreeSet<String>(definition(entity).getAttributeNames())) {
            attributes.put(name, entityUtil.getAttribute(entity, name));
        }
        return attributes;
    }

    /**
     * The attributes whose property has the value; values of other types are compared by their
     * text, ignoring case (Boolean.TRUE matches "true", "usr_login" matches USR_LOGIN).
     */
    public Map<String, AttributeDefinition> getAttributes(Constants.Entity entity, Properties prop, Object value)
            throws NoSuchEntityException, ConfigManagerException, AccessDeniedException {
        Map<String, AttributeDefinition> matching = new LinkedHashMap<String, AttributeDefinition>();
        for (Map.Entry<String, AttributeDefinition> attribute : getAttributes(entity).entrySet()) {
            // Every attribute is read in full through getAttributes, then its property value is
            // compared.
            Object actual = propertyValue(attribute.getValue(), prop);
            // A null actual value matches only a null argument. Otherwise either equals or a
            // case-insensitive text comparison is enough: a MAX_SIZE of Integer 50 matches the
            // String "50". A property without a case in propertyValue reads as null for every
            // attribute, so only a null value finds any.
            if (actual == null ? value == null
                    : value != null && (actual.equals(value) || String.valueOf(actual).equalsIgnoreCase(String.valueOf(value)))) {
                matching.put(attribute.getKey(), attribute.getValue());
            }
        }
        return matching;
    }

    /**
     * The codes of the lookup values that the administrator defined for the entity's LOV attribute
     * named classificationType (its possible values); none when the attribute has no lookup.
     */
    public List<String> getAdminDefinedLOVCodes(Constants.Entity entity, String classificationType)
            throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {
        // Returns the keys of the attribute's possible values, in the order that map keeps them;
        // an unknown attribute name fails inside entityUtil.
        AttributeDefinition attr = entityUtil.getAttribute(entity, classificationType);
        return new ArrayList<String>(attr.getPossibleValues().keySet());
    }

    /**
     * Adds the category after the entity's other categories and moves the attributes it lists into
     * it.
     */
    public void addCategory(Constants.Entity entity, CategoryDefinition category)
            throws NoSuchEntityException, AccessDeniedException, DuplicateCategoryException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.ADD_CATEGORY::getId, ACCESS_DENIED, CLASS_NAME,
                "addCategory");
        Map<String, CategoryDefinition> categories = entityUtil.getCategories(entity);
        // Names are compared exactly, so "Basic" and "basic" count as different categories.
        if (categories.containsKey(category.getName())) {
            throw new DuplicateCategoryException(category.getName());
        }
        EntityDefinitionDocument doc = EntityDefinitionDocument.open(entity);
        doc.setMetadata(doc.entity(), Categories.CATEGORIES.getCategoryName(), category.getName(), category.getName());
        // The order value is the number of categories before the addition; with three existing
        // categories the new one gets "3".
        doc.setMetadata(doc.entity(), Categories.CATEGORIES_ORDER.getCategoryName(), category.getName(),
                String.valueOf(categories.size()));
        // All listed names are checked before any is written, so one unknown name throws
        // NoSuchAttributeException and the document is never saved.
        moveAttributes(entity, doc, category);
        doc.save();
    }

    /**
     * Removes an empty category; one that still holds attributes, or that does not exist, cannot
     * be deleted.
     */
    public void deleteCategory(Constants.Entity entity, String catName)
            throws NoSuchEntityException, DeleteCategoryException, AccessDeniedException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.DELETE_CATEGORY::getId, ACCESS_DENIED, CLASS_NAME,
                "deleteCategory");
        CategoryDefinition category = entityUtil.getCategories(entity).get(catName);
        // Both a missing category and one that still holds attributes throw
        // DeleteCategoryException; nothing is written in either case.
        if (category == null || !category.getAttributes().isEmpty()) {
            throw new DeleteCategoryException(catName);
        }
        EntityDefinitionDocument doc = EntityDefinitionDocument.open(entity);
        // Removes the category from both the category list and the order list. The order values of
        // the remaining categories are left as they are.
        doc.setMetadata(doc.entity(), Categories.CATEGORIES.getCategoryName(), catName, null);
        doc.setMetadata(doc.entity(), Categories.CATEGORIES_ORDER.getCategoryName(), catName, null);
        doc.save();
    }

    /** Moves the attributes the category lists into it. */
    public void updateCategory(Constants.Entity entity, CategoryDefinition cat)
            throws NoSuchEntityException, AccessDeniedException, NoSuchCategoryException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.UPDATE_CATEGORY::getId, ACCESS_DENIED, CLASS_NAME,
                "updateCategory");
        // Attributes not listed in cat are not touched, so this can move attributes into the
        // category but never takes one out of it.
        if (!entityUtil.getCategories(entity).containsKey(cat.getName())) {
            throw new NoSuchCategoryException(cat.getName());
        }
        EntityDefinitionDocument doc = EntityDefinitionDocument.open(entity);
        moveAttributes(entity, doc, cat);
        doc.save();
    }

    /** The category, or null when the entity has none of that name. */
    public CategoryDefinition getCategory(Constants.Entity entity, String catName)
            throws NoSuchEntityException, AccessDeniedException {
        // Map.get returns null for a name the entity does not have.
        return entityUtil.getCategories(entity).get(catName);
    }

    public Map<String, CategoryDefinition> getCategories(Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException {
        return entityUtil.getCategories(entity);
    }

    /** The attributes the derived attribute key is made of; none when key is not derived. */
    public List<String> getDerivedAttribute(Constants.Entity entity, String key)
            throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {
        List<String> attributes = getDerivedAttributes(entity).get(key);
        // A missing key gives a new empty list rather than null.
        return attributes == null ? new ArrayList<String>() : attributes;
    }

    public Map<String, List<String>> getDerivedAttributes(Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {
        Map<String, List<String>> derived = new LinkedHashMap<String, List<String>>();
        Map<String, String> stored = entityMetadata(entity, Operation.DERIVED_ATTRIBUTES.getKeyForFormAttributes());
        for (Map.Entry<String, String> entry : stored.entrySet()) {
            List<String> attributes = new ArrayList<String>();
            // Stored values are comma-joined, as addDerivedAttributes writes them. For example "a,
            // b,,c" becomes [a, b, c]: blank pieces are dropped and the rest trimmed.
            for (String name : entry.getValue().split(",")) {
                if (name.trim().length() > 0) {
                    attributes.add(name.trim());
                }
            }
            derived.put(entry.getKey(), attributes);
        }
        return derived;
    }

    /**
     * Sets, for each derived attribute given, the attributes it is made of; every name must be an
     * attribute of the entity.
     */
    public void addDerivedAttributes(Constants.Entity entity, Map<String, List<String>> derivedattributes)
            throws NoSuchEntityException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.ADD_DERIVED_ATTRIBUTES::getId, ACCESS_DENIED, CLASS_NAME,
                "addDerivedAttributes");
        // The definition read here is used only for validation; the changes go into the document.
        EntityDefinition definition = definition(entity);
        EntityDefinitionDocument doc = EntityDefinitionDocument.open(entity);
        for (Map.Entry<String, List<String>> entry : derivedattributes.entrySet()) {
            // The key and each of its names must be attributes of the entity. If a later entry
            // fails, earlier entries were written only into the unsaved document, so nothing is
            // stored.
            checkAttributes(definition, Collections.singletonList(entry.getKey()));
            checkAttributes(definition, entry.getValue());
            // An existing entry with the same key is overwritten; entries whose keys are not in
            // the map are kept.
            doc.setMetadata(doc.entity(), Operation.DERIVED_ATTRIBUTES.getKeyForFormAttributes(), entry.getKey(),
                    String.join(",", entry.getValue()));
        }
        doc.save();
    }

    /** The names of the attributes the entity can be searched by, in name order. */
    public List<String> getSearchableAttributes(Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {
        List<String> searchable = new ArrayList<String>();
        EntityDefinition definition = definition(entity);
        for (String name : new TreeSet<String>(definition.getAttributeNames())) {
            // Uses the searchable flag of the platform definition; names come in case-sensitive
            // TreeSet order.
            if (definition.getAttributeDefinition(name).isSearchable()) {
                searchable.add(name);
            }
        }
        return searchable;
    }

    /**
     * Sets the three search lists at once. None may be empty, each must name searchable attributes
     * of the entity, and the simple search attributes must be among both the advanced search and
     * the result table attributes.
     */
    public void setSearchAttributes(Constants.Entity entity, List<String> advSearch, List<String> smplSearch,
                                    List<String> resCols)
            throws NoSuchEntityException, AccessDeniedException, EmptyAdvancedSearchAttributesException,
            EmptySimpleSearchAttributesException, EmptySearchResultsException, SearchResultsNotSubsetException,
            SimpleSearchNotSubsetException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.SET_SEARCH_ATTRIBUTES::getId, ACCESS_DENIED, CLASS_NAME,
                "setSearchAttributes");
        // The checks run in this order, so an empty advanced list is reported even when the others
        // are also empty.
        if (advSearch == null || advSearch.isEmpty()) {
            throw new EmptyAdvancedSearchAttributesException();
        }
        if (smplSearch == null || smplSearch.isEmpty()) {
            throw new EmptySimpleSearchAttributesException();
        }
        if (resCols == null || resCols.isEmpty()) {
            throw new EmptySearchResultsException();
        }
        // containsAll ignores order and duplicates. For example, advanced [a, b], simple [a] and
        // results [a, c] pass, while simple [a, d] fails here. setFormAttributes then checks only
        // that each name is an attribute of the entity.
        if (!advSearch.containsAll(smplSearch)) {
            throw new SimpleSearchNotSubsetException();
        }
        if (!resCols.containsAll(smplSearch)) {
            throw new SearchResultsNotSubsetException();
        }
        // Keys and lists are paired by position, and all three lists are written with one document
        // save, so either all are stored or none.
        setFormAttributes(entity, new String[] { Operation.ADVANCED_SEARCH.getKeyForFormAttributes(),
                Operation.SIMPLE_SEARCH.getKeyForFormAttributes(), Operation.ADVANCED_SEARCH.getKeyForResultFormAttribues() },
                advSearch, smplSearch, resCols);
    }

    public List<String> getSimpleSearchAttributes(Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException {
        // No authorization check; the order comes from the stored positions through
        // formAttributes.
        return formAttributes(entity, Operation.SIMPLE_SEARCH.getKeyForFormAttributes());
    }

    public void setSimpleSearchAttributes(Constants.Entity entity, List<String> smplSearch)
            throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.SET_SEARCH_ATTRIBUTES::getId, ACCESS_DENIED, CLASS_NAME,
                "setSimpleSearchAttributes");
        // The new simple list is not compared with the advanced or result lists here. A null list
        // is treated as empty and clears the stored list.
        setFormAttributes(entity, new String[] { Operation.SIMPLE_SEARCH.getKeyForFormAttributes() }, smplSearch);
    }

    /** The advanced search attributes, in their form order, each with its position in the form. */
    public Map<String, String> getAdvancedSearchAttributes(Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException {
        Map<String, String> attributes = new LinkedHashMap<String, String>();
        Map<String, String> stored = entityMetadata(entity, Operation.ADVANCED_SEARCH.getKeyForFormAttributes());
        // Each value is the stored position text, for example "0" for the first attribute of the
        // form.
        for (String name : formAttributes(entity, Operation.ADVANCED_SEARCH.getKeyForFormAttributes())) {
            attributes.put(name, stored.get(name));
        }
        return attributes;
    }

    public void setAdvancedSearchAttributes(Constants.Entity entity, List<String> advSearch)
            throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.SET_SEARCH_ATTRIBUTES::getId, ACCESS_DENIED, CLASS_NAME,
                "setAdvancedSearchAttributes");
        setFormAttributes(entity, new String[] { Operation.ADVANCED_SEARCH.getKeyForFormAttributes() }, advSearch);
    }

    public List<String> getSearchResultsTableAttributes(Constants.Entity entity)
            throws NoSuchEntityException, AccessDeniedException {
        return formAttributes(entity, Operation.ADVANCED_SEARCH.getKeyForResultFormAttribues());
    }

    public void setSearchResultsTableAttributes(Constants.Entity entity, List<String> srchResTblcols)
            throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {
        UserConfigurationUtil.checkAuthorization(Privilege.SET_SEARCH_ATTRIBUTES::getId, ACCESS_DENIED, CLASS_NAME,
                "setSearchResultsTableAttributes");
        setFormAttributes(entity, new String[] { Operation.ADVANCED_SEARCH.getKeyForResultFormAttribues() }, srchResTblcols);
    }

    /**
     * Writes the attribute's own elements (description, required, searchable, multi-valued, MLS,
     * multi-represented, default value) and its stored properties.
     */
    private static void writeAttribute(EntityDefinitionDocument doc, Element attribute, AttributeDefinition attr) {
        doc.setText(attribute, "description", attr.getDescription());
        // Booleans are written as the text "true" or "false".
        doc.setText(attribute, "required", String.valueOf(attr.isRequired()));
        doc.setText(attribute, "searchable", String.valueOf(attr.isSearchable()));
        doc.setText(attribute, "multi-valued", String.valueOf(attr.isMultiValued()));
        doc.setText(attribute, "MLS", String.valueOf(attr.isMLS()));
        doc.setText(attribute, "multi-represented", String.valueOf(attr.isMultiRepresented()));
        Object defaultValue = attr.getDefaultValue();
        // An empty default value is written as null, the same as having none.
        doc.setText(attribute, "default-value",
                defaultValue == null || defaultValue.toString().length() == 0 ? null : defaultValue.toString());
        // EnumSet iterates in the enum's declaration order. Every stored property is written, with
        // null where attr has no value.
        for (Properties prop : STORED_PROPERTIES) {
            Object value = propertyValue(attr, prop);
            doc.setMetadata(attribute, Categories.PROPERTIES.getCategoryName(), prop.getValue(),
                    value == null ? null : value.toString());
        }
    }

    /**
     * Puts each attribute the category lists into it; every one must be an attribute of the
     * entity.
     */
    private void moveAttributes(Constants.Entity entity, EntityDefinitionDocument doc, CategoryDefinition category)
            throws NoSuchEntityException, NoSuchAttributeException {
        // All names are checked before the loop writes any, so one unknown name leaves the
        // document untouched.
        checkAttributes(definition(entity), category.getAttributes());
        for (String name : category.getAttributes()) {
            // Sets the category property on each listed attribute's own element.
            doc.setMetadata(doc.attribute(name), Categories.PROPERTIES.getCategoryName(), Properties.CATEGORY.getValue(),
                    category.getName());
        }
    }

    /**
     * Replaces each of the entity's lists named by keys with the attributes given for it, in
     * order; each must be an attribute of the entity.
     */
    @SafeVarargs
    private final void setFormAttributes(Constants.Entity entity, String[] keys, List<String>... lists)
            throws NoSuchEntityException, AccessDeniedException, ConfigManagerException {
        EntityDefinition definition = definition(entity);
        EntityDefinitionDocument doc = EntityDefinitionDocument.open(entity);
        // lists must hold at least keys.length entries; lists[i] is stored under keys[i].
        for (int i = 0; i < keys.length; i++) {
            List<String> list = lists[i] == null ? Collections.<String>emptyList() : lists[i];
            checkAttributes(definition, list);
            // Positions are assigned in order: [x, y, z] gives x "0", y "1", z "2". With a
            // duplicate, [x, y, x], x keeps its first map slot but gets "2", so formAttributes
            // later returns [y, x].
            Map<String, String> positions = new LinkedHashMap<String, String>();
            for (String name : list) {
                positions.put(name, String.valueOf(positions.size()));
            }
            // The whole stored map for the key is replaced, so names left out of the list
            // disappear from it.
            doc.replaceMetadata(doc.entity(), keys[i], positions);
        }
        doc.save();
    }

    /** The attributes of the entity's list named key, in their positions' order. */
    private List<String> formAttributes(Constants.Entity entity, String key) throws NoSuchEntityException {
        final Map<String, String> stored = entityMetadata(entity, key);
        List<String> names = new ArrayList<String>(stored.keySet());
        // Names are sorted by numeric position; a missing or unparsable position sorts last.
        // Collections.sort is stable, so ties keep the key order of the stored map.
        Collections.sort(names, (a, b) -> Integer.compare(position(stored.get(a)), position(stored.get(b))));
        return names;
    }

    /**
     * " 3 " gives 3; null or "x" gives Integer.MAX_VALUE.
     */
    private static int position(String value) {
        try {
            return value == null ? Integer.MAX_VALUE : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private Map<String, String> entityMetadata(Constants.Entity entity, String category) throws NoSuchEntityException {
        Map<String, String> stored = definition(entity).getAttachedMetadata(category);
        // A missing category yields a new empty map, so callers can iterate without a null check.
        return stored == null ? new HashMap<String, String>() : stored;
    }

    /**
     * The three form lists from which deleteAttribute removes a deleted attribute.
     */
    private static List<String> formKeys() {
        return Arrays.asList(Operation.SIMPLE_SEARCH.getKeyForFormAttributes(),
                Operation.ADVANCED_SEARCH.getKeyForFormAttributes(), Operation.ADVANCED_SEARCH.getKeyForResultFormAttribues());
    }

    private static void checkAttributes(EntityDefinition definition, List<String> names) throws NoSuchAttributeException {
        for (String name : names) {
            // The first unknown name throws; an empty list passes.
            if (definition.getAttributeDefinition(name) == null) {
                throw new NoSuchAttributeException(name);
            }
        }
    }

    /** The value of the property as the attribute definition holds it. */
    private static Object propertyValue(AttributeDefinition attr, Properties prop) {
        // Booleans are boxed. Any property without a case here yields null; every member of
        // STORED_PROPERTIES has a case.
        switch (prop) {
        case BULK_UPDATABLE:
            return attr.isBulkUpdatable();
        case CATEGORY:
            return attr.getCategory();
        case DISPLAY_TYPE:
            return attr.getDisplayType();
        case ENTITY_TYPE:
            return attr.getEntityType();
        case SUMMARY_ATTRS:
            return attr.getSummaryAttrsStr();
        case ENCRYPTION:
            return attr.getEncryption();
        case MAX_SIZE:
            return attr.getMaxSize();
        case MULTI_VALUED:
            return attr.isMultiValued();
        case READ_ONLY:
            return attr.isReadOnly();
        case SYSTEM_CONTROLLED:
            return attr.isSystemControlled();
        case VISIBLE:
            return attr.isVisible();
        case CUSTOM:
            return attr.isCustomAttribute();
        case BACKEND_NAME:
            return attr.getBackendName();
        case BACKEND_TYPE:
            return attr.getBackendType();
        case BACKEND_REQUIRED:
            return attr.isBackendRequired();
        case DEFAULT_VALUE:
            return attr.getDefaultValue();
        case MLS:
            return attr.isMLS();
        case MULTI_REPRESENTED:
            return attr.isMultiRepresented();
        case DESCRIPTION:
            return attr.getDescription();
        case TYPE:
            return attr.getType();
        case REQUIRED:
            return attr.isRequired();
        case USER_SEARCHABLE:
            return attr.isUserSearchable();
        case POSSIBLE_VALUES_CODE:
            return attr.getLookupCode();
        case LOOKUP_QUERY:
            return attr.getLookupQuery();
        case LOOKUP_QUERY_DISPLAY_COLUMN:
            return attr.getLookupQueryDisplayColumn();
        case LOOKUP_QUERY_SAVE_COLUMN:
            return attr.getLookupQuerySaveColumn();
        case CERTIFIABLE:
            return attr.isCertifiable();
        default:
            return null;
        }
    }

    /** The display type of a front-end data type, for attributes given without one. */
    private static String displayType(String type) {
        // The comparison ignores case, so "date" gives DATE_ONLY; null or an unlisted type gives
        // TEXT.
        if (Constants.FrontEndDataType.NUMBER.toString().equalsIgnoreCase(type)) {
            return Constants.DisplayType.NUMBER.toString();
        }
        if (Constants.FrontEndDataType.DATE.toString().equalsIgnoreCase(type)) {
            return Constants.DisplayType.DATE_ONLY.toString();
        }
        if (Constants.FrontEndDataType.BOOLEAN.toString().equalsIgnoreCase(type)) {
            return Constants.DisplayType.CHECKBOX.toString();
        }
        if (Constants.FrontEndDataType.FLOAT.toString().equalsIgnoreCase(type)) {
            return Constants.DisplayType.DOUBLE.toString();
        }
        return Constants.DisplayType.TEXT.toString();
    }

    /** The column type of a (normalized) backend data type and size. */
    private static String columnType(AttributeDefinition attr) {
        String type = attr.getBackendType();
        // Backend types are compared case-sensitively. A number of size 10 gives NUMBER(10), size
        // 50 is capped to NUMBER(38), and no size gives NUMBER(19); a string of size 200 gives
        // VARCHAR2(200).
        if ("number".equals(type)) {
            return "NUMBER(" + Math.min(attr.getMaxSize() == null ? 19 : attr.getMaxSize(), 38) + ")";
        }
        if ("float".equals(type)) {
            return "FLOAT";
        }
        if ("date".equals(type)) {
            return "TIMESTAMP";
        }
        if ("boolean".equals(type)) {
            return "NUMBER(1)";
        }
        return "VARCHAR2(" + attr.getMaxSize() + ")";
    }

    /** The attribute group of the entity's attributes (that of its first one). */
    private static String attributeGroup(Constants.Entity entity) throws NoSuchEntityException {
        EntityDefinition definition = definition(entity);
        // Returns the first non-empty group name in the order getAttributeGroupNames yields them,
        // or "Basic" when there is none.
        for (String group : definition.getAttributeGroupNames()) {
            if (group != null && group.length() > 0) {
                return group;
            }
        }
        return "Basic";
    }

    private static String table(Constants.Entity entity, EntityMetadata metadata) {
        Map<String, List<String>> params = metadata.getProviderParameters();
        List<String> table = params == null ? null : params.get("table");
        // The first value of the "table" provider parameter is upper-cased, so "usr" gives USR;
        // without that parameter the entity's own table is used.
        return table == null || table.isEmpty() ? entity.getTable() : table.get(0).toUpperCase();
    }

    private static boolean columnExists(String table, String column) throws ConfigManagerException {
        try {
            // Each call opens its own connection from the operational data source and closes it in
            // finally.
            Connection con = Platform.getOperationalDS().getConnection();
            try {
                // Null catalog and schema search every schema; the method returns true if at least
                // one row comes back.
                ResultSet rs = con.getMetaData().getColumns(null, null, table, column);
                try {
                    return rs.next();
                } finally {
                    rs.close();
                }
            } finally {
                con.close();
            }
        } catch (SQLException e) {
            // Any SQLException, including one from closing, is rethrown as ConfigManagerException.
            throw new ConfigManagerException(e.getMessage(), e);
        }
    }

    private static void execute(String ddl) throws ConfigManagerException {
        try {
            // Each statement runs on its own connection and statement, both closed in finally even
            // when the DDL fails.
            Connection con = Platform.getOperationalDS().getConnection();
            try {
                Statement stmt = con.createStatement();
                try {
                    stmt.execute(ddl);
                } finally {
                    stmt.close();
                }
            } finally {
                con.close();
            }
        } catch (SQLException e) {
            // Every caller, including column drops and size changes, receives an SQLException as
            // AttributeCreateException.
            throw new AttributeCreateException(e.getMessage(), e);
        }
    }

    /** Takes back the column of an attribute whose definition could not be saved. */
    private static void dropColumn(String table, String column) {
        try {
            // A failure here is logged at WARNING and not rethrown, so the caller's original error
            // is the one that propagates.
            execute("ALTER TABLE " + table + " DROP COLUMN " + column);
        } catch (ConfigManagerException e) {
            __.LOGGER.logp(Level.WARNING, CLASS_NAME, "dropColumn", e.getMessage(), e);
        }
    }

    private static EntityDefinition definition(Constants.Entity entity) throws NoSuchEntityException {
        try {
            // The platform's NoSuchEntityException is translated into the config service's own,
            // with the original kept as cause.
            return Platform.getService(EntityManager.class).getEntityDefinition(entity.getValue());
        } catch (oracle.iam.platform.entitymgr.NoSuchEntityException e) {
            throw new NoSuchEntityException(e.getMessage(), e);
        }
    }

    private static EntityMetadata metadata(Constants.Entity entity) throws NoSuchEntityException {
        try {
            // Translates the platform's missing-entity error the same way as definition does.
            return Platform.getService(EntityManager.class).getEntityMetadata(entity.getValue());
        } catch (oracle.iam.platform.entitymgr.NoSuchEntityException e) {
            throw new NoSuchEntityException(e.getMessage(), e);
        }
    }

}
