package oracle.iam.configservice.impl;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.iam.configservice.resources.LRB;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.lookup.plugin.CustomizableLookupQuery;
import oracle.iam.platform.utils.lookup.vo.AbstractLookupQueryVO;
import oracle.iam.platform.utils.lookup.vo.DependentAttributeVO;
import oracle.iam.platform.utils.vo.Query;

import org.eclipse.persistence.sessions.DatabaseRecord;

/**
 * The config service's lookup query plug-in: runs the SQL behind lookup fields on the operational
 * database. A lookup query may depend on other values through place holders of the form
 * <code>$Source.attribute$</code>, where Source is the display name of a
 * {@link CustomizableLookupQuery.DependentAttributeSource} (for example
 * <code>$Requester Information.USR_LOGIN$</code>); such a value is read from the form data given by
 * the caller, the logged-in user, the user's organization or a resource object.
 */
public class CustomizableLookupQueryImpl implements CustomizableLookupQuery {

    /**
     * Group 1 is the source name, which may hold no dot or dollar. Group 2 is the attribute, which
     * may hold dots. "$Requester Information.USR_LOGIN$" gives "Requester Information" and
     * "USR_LOGIN".
     */
    private static final Pattern PLACE_HOLDER = Pattern.compile("\\$([^$.]+)\\.([^$]+)\\$");
    /** Column and table names spliced into SQL text must be plain names. */
    private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_$#.]*");

    /**
     * Matches each filter attribute against its value (a "*" in the value matches anything) and
     * the display field against each search token, ignoring case. Returns the clause with its
     * leading WHERE, or an empty clause when there is nothing to match.
     */
    public Query prepareWhereClause(AbstractLookupQueryVO lookupQuery, ArrayList<String> filterAttributes,
                                    ArrayList<String> filterValues, ArrayList<String> searchTokens) {
        List<String> conditions = new ArrayList<String>();
        List<Object> values = new ArrayList<Object>();
        if (filterAttributes != null) {
            for (int i = 0; i < filterAttributes.size(); i++) {
                // An attribute with no value at its index, whether null or past the end of
                // filterValues, adds no condition. Values are matched to attributes by index, not
                // by order of the kept conditions.
                String value = (filterValues != null && i < filterValues.size()) ? filterValues.get(i) : null;
                if (value == null) {
                    continue;
                }
                // Column names cannot be bound as parameters, so they must pass checkName before
                // being spliced in. Values always go through "?".
                conditions.add("UPPER(" + checkName(filterAttributes.get(i)) + ") LIKE UPPER(?)");
                // Only "*" is turned into a wildcard. A "%" or "_" already in the value keeps its
                // LIKE meaning.
                values.add(value.replace('*', '%'));
            }
        }
        if (searchTokens != null) {
            String display = checkName(lookupQuery.getDisplayFieldName());
            for (String token : searchTokens) {
                conditions.add("UPPER(" + display + ") LIKE UPPER(?)");
                // A token matches anywhere in the display value: "ad*n" becomes "%ad%n%". The
                // conditions are joined with AND, so every token must match.
                values.add("%" + token.replace('*', '%') + "%");
            }
        }
        Query query = new Query();
        // The leading space lets the caller append the clause directly after its own query text.
        query.setQuery(conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", conditions));
        query.setValues(values);
        return query;
    }

    /**
     * The display and save fields, each selected under its own name.
     */
    public Map<String, String> prepareTargetAttributes(AbstractLookupQueryVO lookupQuery) {
        Map<String, String> targets = new LinkedHashMap<String, String>();
        // When the display and save fields are the same column, the map holds one entry.
        targets.put(lookupQuery.getDisplayFieldName(), lookupQuery.getDisplayFieldName());
        targets.put(lookupQuery.getSaveFieldName(), lookupQuery.getSaveFieldName());
        return targets;
    }

    public List<DatabaseRecord> executeQuery(Query resultsQuery) {
        return run(resultsQuery.getQuery(), resultsQuery.getValues());
    }

    public List<DatabaseRecord> executeQuery(String queryString) {
        return run(queryString, null);
    }

    public List<Map<String, Object>> getLookupResults(Query resultsQuery) {
        return toMaps(executeQuery(resultsQuery));
    }

    public List<Map<String, Object>> getLookupResults(String queryString) {
        return toMaps(executeQuery(queryString));
    }

    /**
     * The display value of the row whose save field holds lastSelectedResult, or null.
     */
    public String getDisplayFieldNameValue(AbstractLookupQueryVO lookupQuery, String lastSelectedResult) {
        // The lookup query is wrapped as a derived table so its save field can be filtered on.
        String sql = "select " + checkName(lookupQuery.getDisplayFieldName()) + " from (" + lookupQuery.getLookupQueryString()
                + ") LQ where " + checkName(lookupQuery.getSaveFieldName()) + " = ?";
        List<DatabaseRecord> rows = run(sql, Collections.singletonList(lastSelectedResult));
        if (rows.isEmpty()) {
            return null;
        }
        // Only the first column of the first row is read. Any further matching rows are ignored.
        Object value = rows.get(0).getValues().get(0);
        return value == null ? null : value.toString();
    }

    /**
     * The place holders of the lookup query, keyed by "Source.attribute".
     */
    public Map<String, DependentAttributeVO> getDependentAttributes(AbstractLookupQueryVO lookupQuery) {
        Map<String, DependentAttributeVO> dependents = new LinkedHashMap<String, DependentAttributeVO>();
        String queryString = lookupQuery.getLookupQueryString();
        if (queryString == null) {
            return dependents;
        }
        Matcher m = PLACE_HOLDER.matcher(queryString);
        while (m.find()) {
            String attributeName = m.group(1) + "." + m.group(2);
            dependents.put(attributeName, new DependentAttributeVO(m.group(), attributeName, m.group(2)));
        }
        return dependents;
    }

    /**
     * Puts each value, as a quoted SQL text, in place of its place holder. A value missing from
     * dependentAttributesValues is read from its source.
     */
    public String replaceDependentAttributeValues(String where, Map<String, DependentAttributeVO> dependentAttributes,
                                                  Map<String, String> dependentAttributesValues) {
        String result = where;
        for (DependentAttributeVO dependent : dependentAttributes.values()) {
            String value = dependentAttributesValues == null ? null : dependentAttributesValues.get(dependent.getAttributeName());
            if (value == null) {
                value = readFromSource(dependent);
            }
            // Single quotes are doubled, so it's becomes 'it''s'. A value that has no source
            // becomes the bare word NULL, and an "=" comparison with NULL matches no row.
            String literal = value == null ? "NULL" : "'" + value.replace("'", "''") + "'";
            // Every occurrence of the place holder is replaced, so one that appears twice in the
            // query is filled in both places.
            result = result.replace(dependent.getPlaceHolder(), literal);
        }
        return result;
    }

    private String readFromSource(DependentAttributeVO dependent) {
        // The source name is the attribute name without ".filter" at its end. For "Requester
        // Information.USR_LOGIN" (31 chars) with filter "USR_LOGIN" (9 chars), it keeps the first
        // 31 - 9 - 1 = 21 chars.
        String sourceName = dependent.getAttributeName().substring(0,
                dependent.getAttributeName().length() - dependent.getFilterAttributeName().length() - 1);
        DependentAttributeSource source = DependentAttributeSource.getSource(sourceName);
        if (source == DependentAttributeSource.REQUESTER_INFORMATION) {
            return getDependentAttributeRequestorInformation(dependent.getAttributeName(), dependent.getFilterAttributeName());
        }
        if (source == DependentAttributeSource.ORGANIZATION_DATA) {
            return getDependentAttributeOrganizationData(dependent.getAttributeName(), dependent.getFilterAttributeName());
        }
        // Only the requester and organization sources are read here. A place holder of any other
        // source is filled with NULL unless the caller gave its value.
        return null;
    }

    /**
     * The value of the column filterAttributeName of the logged-in user.
     */
    public String getDependentAttributeRequestorInformation(String attributeName, String filterAttributeName) {
        return firstValue("select " + checkName(filterAttributeName) + " from USR where USR_KEY = ?", loggedInUserKey());
    }

    /**
     * The value of the column filterAttributeName of the logged-in user's organization.
     */
    public String getDependentAttributeOrganizationData(String attributeName, String filterAttributeName) {
        return firstValue("select " + checkName(filterAttributeName)
                + " from ACT where ACT_KEY = (select ACT_KEY from USR where USR_KEY = ?)", loggedInUserKey());
    }

    /**
     * The value of the column filterAttributeName of the resource object named attributeName.
     */
    public String getDependentAttributeResourceObjectInformation(String attributeName, String filterAttributeName) {
        return firstValue("select " + checkName(filterAttributeName) + " from OBJ where OBJ_NAME = ?", attributeName);
    }

    public List<String> getColumnNames(String tableName) throws Exception {
        List<String> names = new ArrayList<String>();
        Connection con = Platform.getOperationalDS().getConnection();
        try {
            DatabaseMetaData metaData = con.getMetaData();
            // JDBC treats this argument as a pattern, so a "_" allowed by NAME matches any single
            // character.
            ResultSet rs = metaData.getColumns(null, null, checkName(tableName).toUpperCase(), null);
            try {
                while (rs.next()) {
                    names.add(rs.getString("COLUMN_NAME"));
                }
            } finally {
                rs.close();
            }
        } finally {
            con.close();
        }
        return names;
    }

    private static String loggedInUserKey() {
        return (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
    }

    private String firstValue(String sql, String argument) {
        List<DatabaseRecord> rows = run(sql, Collections.singletonList(argument));
        if (rows.isEmpty()) {
            return null;
        }
        Object value = rows.get(0).getValues().get(0);
        return value == null ? null : value.toString();
    }

    private static String checkName(String name) {
        if (name == null || !NAME.matcher(name).matches()) {
            // A null name, or one with a space, quote or bracket, stops here before any SQL runs.
            throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-3022045", name));
        }
        return name;
    }

    /**
     * Runs the query with its values bound in order; each row becomes a record keyed by column
     * label.
     */
    private static List<DatabaseRecord> run(String sql, List values) {
        List<DatabaseRecord> rows = new ArrayList<DatabaseRecord>();
        try {
            Connection con = Platform.getOperationalDS().getConnection();
            try {
                PreparedStatement stmt = con.prepareStatement(sql);
                try {
                    if (values != null) {
                        for (int i = 0; i < values.size(); i++) {
                            // JDBC parameters are 1-based, so values.get(0) binds the first "?".
                            stmt.setObject(i + 1, values.get(i));
                        }
                    }
                    ResultSet rs = stmt.executeQuery();
                    ResultSetMetaData md = rs.getMetaData();
                    while (rs.next()) {
                        DatabaseRecord record = new DatabaseRecord();
                        for (int c = 1; c <= md.getColumnCount(); c++) {
                            // Rows are keyed by column label, so an alias in the lookup query
                            // becomes the key.
                            record.put(md.getColumnLabel(c), rs.getObject(c));
                        }
                        rows.add(record);
                    }
                } finally {
                    // The statement, and the result set with it, is closed before the connection,
                    // even when the query fails.
                    stmt.close();
                }
            } finally {
                con.close();
            }
        } catch (SQLException e) {
            // The SQLException is rethrown unchecked, so callers see an IllegalStateException
            // carrying the driver's message.
            throw new IllegalStateException(e.getMessage(), e);
        }
        return rows;
    }

    private static List<Map<String, Object>> toMaps(List<DatabaseRecord> records) {
        List<Map<String, Object>> results = new ArrayList<Map<String, Object>>();
        for (DatabaseRecord record : records) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            // The record's field order is kept, so each map iterates in the query's column order.
            for (int i = 0; i < record.size(); i++) {
                row.put(record.getFields().get(i).getName(), record.getValues().get(i));
            }
            results.add(row);
        }
        return results;
    }
}
