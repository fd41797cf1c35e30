/*
 * Stores role categories as ROLE_CATEGORY rows and reads and writes them with the shared query,
 * update, page, message and invalid helpers of RoleManagerImpl, so each statement gets its own
 * connection. Public operations that take an attribute and a value first turn it into one key
 * through keys() and key(), then delegate to the key-based form. Writes are checked by settable(),
 * which admits only name and description, before any SQL runs. Reads go through categories(),
 * which builds one SELECT from the requested attributes, the criteria (rewritten to column names
 * by toColumns) and the sort parameters, then pages the fetched rows in memory.
 */
package oracle.iam.identity.rolemgmt.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.NoSuchRoleCategoryException;
import oracle.iam.identity.exception.RoleCategoryAlreadyExistsException;
import oracle.iam.identity.exception.RoleCategoryBrowseException;
import oracle.iam.identity.exception.RoleCategoryCreateException;
import oracle.iam.identity.exception.RoleCategoryDeleteException;
import oracle.iam.identity.exception.RoleCategoryLookupException;
import oracle.iam.identity.exception.RoleCategoryModifyException;
import oracle.iam.identity.exception.RoleCategorySearchException;
import oracle.iam.identity.exception.SearchKeyNotUniqueException;
import oracle.iam.identity.exception.ValidationFailedException;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.internal.api.RoleCategoryManagerInternal;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.rolemgmt.vo.RoleCategory;
import oracle.iam.identity.rolemgmt.vo.RoleManagerResult;
import oracle.iam.platform.entitymgr.util.SearchUtil;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Role categories, rows of ROLE_CATEGORY (keys from ROLE_CATEGORY_SEQ); a role names its category
 * in UGP_ROLE_CATEGORY_KEY. Names are unique ignoring case. The two installed categories (Default
 * and OIM Roles) and a category that still holds roles are not deleted.
 */
public class RoleCategoryManagerImpl implements RoleCategoryManagerInternal {

    /** Role category attribute and its ROLE_CATEGORY column. */
    private static final Map<String, String> COLUMNS = new LinkedHashMap<String, String>();
    static {
        // LinkedHashMap keeps this insertion order, so a SELECT over all attributes lists its
        // columns in this order. The key set is also the full list of attribute names that
        // column() and settable() accept.
        COLUMNS.put(RoleManagerConstants.ROLE_CATEGORY_KEY, "ROLE_CATEGORY_KEY");
        COLUMNS.put(RoleManagerConstants.ROLE_CATEGORY_NAME, "ROLE_CATEGORY_NAME");
        COLUMNS.put(RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION, "ROLE_CATEGORY_DESCRIPTION");
        COLUMNS.put(RoleManagerConstants.ROLE_CATEGORY_CREATE_DATE, "ROLE_CATEGORY_CREATE");
        COLUMNS.put(RoleManagerConstants.ROLE_CATEGORY_UPDATE_DATE, "ROLE_CATEGORY_UPDATE");
    }

    /**
     * Validates the category with settable (name required and trimmed, key and dates refused),
     * rejects a name already used ignoring case, then takes the next sequence value as the key and
     * inserts the row with both dates set from the database clock.
     */
    public RoleManagerResult create(RoleCategory roleCat)
            throws ValidationFailedException, RoleCategoryAlreadyExistsException, RoleCategoryCreateException {
        Map<String, Object> attrs = settable(roleCat, true);
        String name = (String) attrs.get(RoleManagerConstants.ROLE_CATEGORY_NAME);
        String key;
        try {
            // keys() upper-cases both sides, so creating "finance" while "Finance" exists matches
            // FINANCE and is refused.
            if (!keys(RoleManagerConstants.ROLE_CATEGORY_NAME, name).isEmpty()) {
                throw new RoleCategoryAlreadyExistsException(RoleManagerImpl.message("IAM-3056138", name));
            }
            // The sequence query returns one row of one column, and its value is kept as text
            // because the result and later lookups carry keys as strings.
            key = String.valueOf(RoleManagerImpl.query("SELECT ROLE_CATEGORY_SEQ.NEXTVAL FROM DUAL").get(0)[0]);
            RoleManagerImpl.update("INSERT INTO ROLE_CATEGORY (ROLE_CATEGORY_KEY, ROLE_CATEGORY_NAME, "
                    + "ROLE_CATEGORY_DESCRIPTION, ROLE_CATEGORY_CREATE, ROLE_CATEGORY_UPDATE) VALUES (?, ?, ?, SYSDATE, SYSDATE)",
                    Long.valueOf(key), name, attrs.get(RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION));
        } catch (RoleCategoryAlreadyExistsException e) {
            // The duplicate is rethrown as it is, so the catch-all below does not wrap it as a
            // create failure.
            throw e;
        } catch (Exception e) {
            // Any other failure, such as in the sequence query or the insert, is wrapped with the
            // category name.
            throw new RoleCategoryCreateException(RoleManagerImpl.message("IAM-3056030", name), e);
        }
        return new RoleManagerResult(key, RoleManagerConstants.SUCCESS);
    }

    public RoleManagerResult modify(RoleCategory roleCat)
            throws ValidationFailedException, RoleCategoryModifyException, NoSuchRoleCategoryException {
        // The key comes from the entity id, else from the key attribute; a null category gives a
        // null key, but settable below refuses the null category before the key is used.
        String key = roleCat == null ? null : roleCat.getEntityId() != null ? roleCat.getEntityId()
                : RoleManagerUtils.getStringValue(roleCat.getAttribute(RoleManagerConstants.ROLE_CATEGORY_KEY));
        Map<String, Object> attrs = settable(roleCat, false);
        // Attribute validation runs before this existence check, so a bad attribute is reported
        // even for an unknown key; a null or non-numeric key fails here.
        require(key);
        String name = (String) attrs.get(RoleManagerConstants.ROLE_CATEGORY_NAME);
        try {
            // The name is checked only when the caller sets it; settable has already refused an
            // empty one.
            if (name != null) {
                Set<String> holders = keys(RoleManagerConstants.ROLE_CATEGORY_NAME, name);
                // Removing the category's own key lets it keep its name or change only its case:
                // renaming category 12 from "finance" to "Finance" finds {12}, which becomes empty
                // here, so the rename passes.
                holders.remove(key);
                if (!holders.isEmpty()) {
                    // Unlike create, a name clash here is raised as a validation failure, which
                    // the catch below passes through unchanged.
                    throw RoleManagerImpl.invalid("IAM-3056138", name);
                }
            }
            // The update date is always set, so a modify with no attributes still touches the row.
            StringBuilder sql = new StringBuilder("UPDATE ROLE_CATEGORY SET ROLE_CATEGORY_UPDATE = SYSDATE");
            List<Object> params = new ArrayList<Object>();
            for (Map.Entry<String, Object> e : attrs.entrySet()) {
                // Each column and its value are appended in the same loop, so placeholders and
                // parameters stay aligned whatever order the HashMap gives; name and description
                // give "... , ROLE_CATEGORY_NAME = ?, ROLE_CATEGORY_DESCRIPTION = ?".
                sql.append(", ").append(COLUMNS.get(e.getKey())).append(" = ?");
                params.add(e.getValue());
            }
            sql.append(" WHERE ROLE_CATEGORY_KEY = ?");
            // The key is bound last to fill the WHERE placeholder; require() has already proven it
            // numeric.
            params.add(Long.valueOf(key));
            RoleManagerImpl.update(sql.toString(), params.toArray());
        } catch (ValidationFailedException e) {
            throw e;
        } catch (Exception e) {
            throw new RoleCategoryModifyException(RoleManagerImpl.message("IAM-3056030", key), e);
        }
        return new RoleManagerResult(key, RoleManagerConstants.SUCCESS);
    }

    public RoleManagerResult delete(String categoryId)
            throws ValidationFailedException, RoleCategoryDeleteException, NoSuchRoleCategoryException {
        require(categoryId);
        // The two installed categories are refused before any database access, once require() has
        // shown the key exists.
        if (RoleManagerUtils.DEFAULT_ROLE_CATEGORY_KEY.equals(categoryId)
                || RoleManagerUtils.DEFAULT_OIM_ROLE_CATEGORY_KEY.equals(categoryId)) {
            throw new RoleCategoryDeleteException(RoleManagerImpl.message("IAM-3056131", categoryId));
        }
        try {
            // Any UGP row that names this category blocks the delete; a single role is enough.
            if (!RoleManagerImpl.query("SELECT UGP_KEY FROM UGP WHERE UGP_ROLE_CATEGORY_KEY = ?", Long.valueOf(categoryId))
                    .isEmpty()) {
                // The block is a validation failure and is rethrown unchanged below rather than
                // wrapped as a delete failure.
                throw RoleManagerImpl.invalid("IAM-3056147", categoryId);
            }
            RoleManagerImpl.update("DELETE FROM ROLE_CATEGORY WHERE ROLE_CATEGORY_KEY = ?", Long.valueOf(categoryId));
        } catch (ValidationFailedException e) {
            throw e;
        } catch (Exception e) {
            throw new RoleCategoryDeleteException(RoleManagerImpl.message("IAM-3056030", categoryId), e);
        }
        return new RoleManagerResult(categoryId, RoleManagerConstants.SUCCESS);
    }

    public RoleCategory getDetails(String categoryKey, Set<String> attrsToBeReturned)
            throws NoSuchRoleCategoryException, RoleCategoryLookupException {
        List<RoleCategory> found;
        try {
            // Long.valueOf rejects a null or non-numeric key with NumberFormatException, which is
            // reported below as no such category rather than a lookup failure.
            found = categories(new SearchCriteria(RoleManagerConstants.ROLE_CATEGORY_KEY, Long.valueOf(categoryKey),
                    SearchCriteria.Operator.EQUAL), attrsToBeReturned, null);
        } catch (NumberFormatException e) {
            throw new NoSuchRoleCategoryException(RoleManagerImpl.message("IAM-3056125", "key", categoryKey), e);
        } catch (Exception e) {
            throw new RoleCategoryLookupException(RoleManagerImpl.message("IAM-3056125", "key", categoryKey), e);
        }
        // No sort or paging parameters are passed, so categories() orders by name and returns
        // every match; keys are unique, so at most one row comes back.
        if (found.isEmpty()) {
            throw new NoSuchRoleCategoryException(RoleManagerImpl.message("IAM-3056125", "key", categoryKey));
        }
        return found.get(0);
    }

    /**
     * Configuration parameters: STARTROW and ENDROW (from 1, both included), SORTEDBY (a role
     * category attribute) and SORTORDER (ASCENDING or DESCENDING).
     */
    public List<RoleCategory> search(SearchCriteria expression, Set<String> attrsToBeReturned,
            Map<String, Object> additionalparams) throws RoleCategorySearchException {
        try {
            // Every failure, including a ValidationFailedException for an unknown attribute,
            // leaves as RoleCategorySearchException.
            return categories(expression, attrsToBeReturned, additionalparams);
        } catch (Exception e) {
            throw new RoleCategorySearchException(RoleManagerImpl.message("IAM-3056030", expression), e);
        }
    }

    public List<RoleCategory> browse(Set<String> attrsToBeReturned, Map<String, Object> additionalparams)
            throws RoleCategoryBrowseException {
        try {
            // A null criteria means no WHERE clause, so browse lists all categories, sorted and
            // paged as search does.
            return categories(null, attrsToBeReturned, additionalparams);
        } catch (Exception e) {
            throw new RoleCategoryBrowseException(RoleManagerImpl.message("IAM-3056030", attrsToBeReturned), e);
        }
    }

    public RoleCategory getDetails(String field, Object value, Set<String> attrsToBeReturned)
            throws SearchKeyNotUniqueException, NoSuchRoleCategoryException, RoleCategoryLookupException {
        // Resolves the attribute to exactly one key first, then reads the category by that key in
        // a second query.
        return getDetails(key(field, value), attrsToBeReturned);
    }

    public RoleManagerResult modify(String field, Object value, RoleCategory roleCat)
            throws ValidationFailedException, RoleCategoryModifyException, NoSuchRoleCategoryException,
            SearchKeyNotUniqueException, RoleCategoryLookupException {
        // The found key becomes the entity id of a fresh category that carries the caller's
        // attributes, so any entity id the caller set is ignored in favour of the lookup.
        String key = key(field, value);
        RoleCategory keyed = new RoleCategory(key);
        if (roleCat != null) {
            keyed.getAttributes().putAll(roleCat.getAttributes());
        }
        return modify(keyed);
    }

    public RoleManagerResult delete(String field, Object value)
            throws SearchKeyNotUniqueException, ValidationFailedException, RoleCategoryDeleteException,
            NoSuchRoleCategoryException, RoleCategoryLookupException {
        // The value must select exactly one category; the installed-category and roles-present
        // checks of delete(String) then apply.
        return delete(key(field, value));
    }

    // ---------------------------------------------------------------- helpers

    private List<RoleCategory> categories(SearchCriteria criteria, Set<String> attrsToBeReturned,
            Map<String, Object> configParams) throws Exception {
        // With no attributes requested, every known attribute is returned; the key column is
        // always selected first, so attribute values start at index 1 of each row.
        Set<String> attrs = attrsToBeReturned == null ? COLUMNS.keySet() : attrsToBeReturned;
        StringBuilder sql = new StringBuilder("SELECT ROLE_CATEGORY_KEY");
        for (String attr : attrs) {
            // column() refuses an unknown attribute before any SQL is built.
            sql.append(", ").append(column(attr));
        }
        sql.append(" FROM ROLE_CATEGORY");
        List<Object> params = new ArrayList<Object>();
        if (criteria != null) {
            // The criteria are first rewritten to column names; SearchUtil returns the WHERE text
            // and appends the values to bind to params in placeholder order.
            sql.append(" WHERE ").append(SearchUtil.searchcriteria(toColumns(criteria), params));
        }
        String sortedBy = configParams == null ? null : (String) configParams.get("SORTEDBY");
        // Rows sort by name unless SORTEDBY names a known attribute; an unknown SORTEDBY is
        // refused by column().
        sql.append(" ORDER BY ").append(sortedBy == null ? "ROLE_CATEGORY_NAME" : column(sortedBy));
        // Only DESCENDING reverses the order; any other SORTORDER, or none, sorts ascending.
        if (configParams != null && RoleManagerConstants.DESCENDING.equals(configParams.get("SORTORDER"))) {
            sql.append(" DESC");
        }
        List<RoleCategory> categories = new ArrayList<RoleCategory>();
        // Every matching row is fetched, and page() then keeps only rows STARTROW to ENDROW, so
        // paging is done in memory.
        for (Object[] row : RoleManagerImpl.page(RoleManagerImpl.query(sql.toString(), params.toArray()), configParams)) {
            RoleCategory category = new RoleCategory(String.valueOf(row[0]));
            int i = 1;
            // The same attrs set is iterated here and when the SELECT list was built, so row[i]
            // lines up with each attribute.
            for (String attr : attrs) {
                Object value = row[i++];
                // Numbers are returned as text: a key column value of 42 becomes "42". Other
                // values, such as dates, are kept as they are.
                if (value instanceof Number) {
                    value = String.valueOf(value);
                }
                category.setAttribute(attr, value);
            }
            categories.add(category);
        }
        return categories;
    }

    /**
     * Compound criteria (whose first argument is itself criteria) are rebuilt recursively with the
     * same operator; a leaf's attribute is replaced by its column.
     */
    private static SearchCriteria toColumns(SearchCriteria criteria) throws ValidationFailedException {
        Object first = criteria.getFirstArgument();
        Object second = criteria.getSecondArgument();
        if (first instanceof SearchCriteria) {
            return new SearchCriteria(toColumns((SearchCriteria) first),
                    second instanceof SearchCriteria ? toColumns((SearchCriteria) second) : second, criteria.getOperator());
        }
        String attr = String.valueOf(first);
        // The key column is numeric, so a key given as text is parsed: "12" binds as 12L.
        // Non-numeric text throws NumberFormatException, which the public callers wrap.
        if (RoleManagerConstants.ROLE_CATEGORY_KEY.equals(attr) && second instanceof String) {
            second = Long.valueOf((String) second);
        }
        // column() refuses an attribute that is not a known category attribute, so criteria cannot
        // reach other columns.
        return new SearchCriteria(column(attr), second, criteria.getOperator());
    }

    private static String column(String attr) throws ValidationFailedException {
        String column = COLUMNS.get(attr);
        if (column == null) {
            throw RoleManagerImpl.invalid("IAM-3056008", attr);
        }
        return column;
    }

    /** The name and description of the category; the name is required on create. */
    private static Map<String, Object> settable(RoleCategory roleCat, boolean create) throws ValidationFailedException {
        if (roleCat == null) {
            // The cast passes an array holding one null; a bare null would be taken as the varargs
            // array itself and message() would fail reading its length.
            throw RoleManagerImpl.invalid("IAM-3056015", (Object) null);
        }
        Map<String, Object> attrs = new HashMap<String, Object>();
        for (Map.Entry<String, Object> e : roleCat.getAttributes().entrySet()) {
            String attr = e.getKey();
            // On modify the key attribute is skipped, since the key comes from the entity id; on
            // create it goes on to be refused as read-only below.
            if (RoleManagerConstants.ROLE_CATEGORY_KEY.equals(attr) && !create) {
                continue;
            }
            // Known attributes other than name and description (the key on create, both dates) are
            // refused as read-only; unknown names are refused next by column().
            if (COLUMNS.containsKey(attr) && !RoleManagerConstants.ROLE_CATEGORY_NAME.equals(attr)
                    && !RoleManagerConstants.ROLE_CATEGORY_DESCRIPTION.equals(attr)) {
                throw RoleManagerImpl.invalid("IAM-3056014", attr);
            }
            column(attr);
            // Values are stored as text, so a multi-locale value becomes its default text.
            attrs.put(attr, RoleManagerUtils.getStringValue(e.getValue()));
        }
        // The name is required on create; on modify it is checked only when present, so it cannot
        // be set to empty.
        if ((create || attrs.containsKey(RoleManagerConstants.ROLE_CATEGORY_NAME))
                && RoleManagerUtils.isStringValueNullOrEmpty(attrs.get(RoleManagerConstants.ROLE_CATEGORY_NAME))) {
            throw RoleManagerImpl.invalid(create ? "IAM-3050033" : "IAM-3050117", RoleManagerConstants.ROLE_CATEGORY_NAME);
        }
        if (attrs.containsKey(RoleManagerConstants.ROLE_CATEGORY_NAME)) {
            // The stored name is trimmed, and the duplicate checks in create and modify compare
            // the trimmed name: " Finance " is saved and checked as "Finance".
            attrs.put(RoleManagerConstants.ROLE_CATEGORY_NAME,
                    ((String) attrs.get(RoleManagerConstants.ROLE_CATEGORY_NAME)).trim());
        }
        return attrs;
    }

    private static void require(String key) throws NoSuchRoleCategoryException {
        // A null key, a non-numeric key, a missing row and a database failure all end as
        // NoSuchRoleCategoryException, the last two with the cause attached.
        try {
            if (key == null || RoleManagerImpl.query("SELECT ROLE_CATEGORY_KEY FROM ROLE_CATEGORY WHERE ROLE_CATEGORY_KEY = ?",
                    Long.valueOf(key)).isEmpty()) {
                throw new NoSuchRoleCategoryException(RoleManagerImpl.message("IAM-3056125", "key", key));
            }
        } catch (NoSuchRoleCategoryException e) {
            throw e;
        } catch (Exception e) {
            throw new NoSuchRoleCategoryException(RoleManagerImpl.message("IAM-3056125", "key", key), e);
        }
    }

    /** The keys of the categories whose attribute equals the value (a name ignoring case). */
    private static Set<String> keys(String field, Object value) throws Exception {
        // An unknown field fails here, before any query, and key() reports it as a lookup failure.
        String column = column(field);
        boolean name = RoleManagerConstants.ROLE_CATEGORY_NAME.equals(field);
        // Names are upper-cased, key values are parsed to Long (a non-numeric key throws), and any
        // other value is bound as given.
        Object bound = name ? String.valueOf(value).toUpperCase()
                : RoleManagerConstants.ROLE_CATEGORY_KEY.equals(field) ? Long.valueOf(String.valueOf(value)) : value;
        Set<String> keys = new HashSet<String>();
        for (Object[] row : RoleManagerImpl.query("SELECT ROLE_CATEGORY_KEY FROM ROLE_CATEGORY WHERE "
                + (name ? "UPPER(" + column + ")" : column) + " = ?", bound)) {
            keys.add(String.valueOf(row[0]));
        }
        return keys;
    }

    private static String key(String field, Object value)
            throws SearchKeyNotUniqueException, NoSuchRoleCategoryException, RoleCategoryLookupException {
        Set<String> keys;
        try {
            keys = keys(field, value);
        } catch (Exception e) {
            // Any failure, such as an unknown field, a non-numeric key or a database error,
            // becomes a lookup failure naming the field and value.
            throw new RoleCategoryLookupException(RoleManagerImpl.message("IAM-3056125", field, value), e);
        }
        if (keys.isEmpty()) {
            throw new NoSuchRoleCategoryException(RoleManagerImpl.message("IAM-3056125", field, value));
        }
        // More than one match is possible for fields other than key and name, such as the
        // description.
        if (keys.size() > 1) {
            throw new SearchKeyNotUniqueException(RoleManagerImpl.message("IAM-3056030", field, value));
        }
        return keys.iterator().next();
    }
}
