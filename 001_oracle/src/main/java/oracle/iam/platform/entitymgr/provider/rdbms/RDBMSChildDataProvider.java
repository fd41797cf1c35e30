/*
 * Stores, reads and searches the child records of one parent in a relational table, building each
 * SQL statement from the provider's parameters and binding every value as a statement parameter.
 * initialize must run first, since it sets the repository, params, attribute types and
 * capabilities that all other methods read. Each public method takes a connection from the
 * repository, runs its statements through select or execute, and hands the connection back in its
 * finally block. toDb and fromDb convert values on the way in and out. Any exception is logged and
 * returned as a FAILURE result carrying its text.
 */
package oracle.iam.platform.entitymgr.provider.rdbms;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.iam.platform.entitymgr.spi.entity.ChildEntity;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderCreateResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderModifyResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderRemoveResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.ChildEntityModification;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Stores the child entity records of an entity in a child table whose rows point at the parent
 * row. Parameters: "table", "id_column", "parent_id_column", and optionally "id_sequence" (default
 * table + "_SEQ"), "modify_timestamp_column" with "optimistic_locking". The parent's
 * RDBMSDataProvider reads "table" and "parent_id_column" to search parents by their children.
 */
public class RDBMSChildDataProvider implements DataProvider, ChildEntity {

    /**
     * Set by initialize to hold only ChildEntity, so the capability methods depend on initialize
     * having run.
     */
    private List<Class> capabilities;
    private Repository repository;
    private HashMap<String, Object> params;
    /**
     * Maps an attribute name to its data type name; toDb and fromDb consult only the value
     * "boolean".
     */
    private Map<String, String> attrDataTypes;

    public Object getCapability(Class capability) {
        // The provider is its own capability object.
        return isCapable(capability) ? this : null;
    }

    public boolean isCapable(Class capability) {
        return capabilities.contains(capability);
    }

    public List<Class> listAllCapabilities() {
        return capabilities;
    }

    public Map<String, Object> getInitParams() {
        return params;
    }

    public void initialize(Repository repository, HashMap<String, Object> params,
            HashMap<String, Object> entityParams, HashMap<String, DataProvider> childEntityProviders) {
        this.repository = repository;
        this.params = params;
        // A null entityParams or a missing "ATTR_DATA_TYPES" entry ends up as an empty map, so
        // later lookups never meet a null map.
        this.attrDataTypes = (entityParams != null) ? (Map<String, String>) entityParams.get("ATTR_DATA_TYPES") : null;
        if (attrDataTypes == null) {
            attrDataTypes = new HashMap<String, String>();
        }
        capabilities = new ArrayList<Class>();
        capabilities.add(ChildEntity.class);
    }

    public DataProviderCreateResult createChildEntity(String parentID, List<ChildEntityModification> changes) {
        // Returns parentID as the result's ID, because the new records' IDs come from the sequence
        // and are not reported back.
        return createRemoveChildEntity(parentID, changes, null);
    }

    /**
     * The removals run before the inserts, on one connection.
     */
    public DataProviderCreateResult createRemoveChildEntity(String parentID, List<ChildEntityModification> createList,
            List<ChildEntityModification> deleteList) {
        Connection conn = null;
        try {
            conn = (Connection) repository.getConnection();
            // deleteList is null when called from createChildEntity; removals keep their list
            // order and all run before any insert.
            if (deleteList != null) {
                for (ChildEntityModification mod : deleteList) {
                    delete(conn, parentID, mod.getID());
                }
            }
            if (createList != null) {
                for (ChildEntityModification mod : createList) {
                    // Each insert draws a fresh ID from the sequence, so the modification's own ID
                    // is not used here.
                    insert(conn, parentID, mod.getAttributes());
                }
            }
            return new DataProviderCreateResult(DataProviderResult.Status.SUCCESS, parentID);
        } catch (Exception e) {
            // Any exception, runtime ones included, stops the loop, so statements that already ran
            // in this call are not undone here.
            __.LOGGER.log(Level.SEVERE, "IAM-0040002", e);
            DataProviderCreateResult result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, parentID, e);
            result.setError(e.toString());
            return result;
        } finally {
            release(conn);
        }
    }

    /**
     * With optimistic locking a record is changed only when its timestamp still matches; a record
     * that changed since it was read fails the call.
     */
    public DataProviderModifyResult modifyChildEntity(String parentID, List<ChildEntityModification> changes) {
        Connection conn = null;
        try {
            conn = (Connection) repository.getConnection();
            for (ChildEntityModification mod : changes) {
                HashMap<String, Object> attrs = mod.getAttributes();
                // Skipped because an update with an empty set clause is not valid SQL; a skipped
                // record keeps its old timestamp.
                if (attrs.isEmpty()) {
                    continue;
                }
                List<Object> args = new ArrayList<Object>();
                StringBuilder sql = new StringBuilder("update ").append(param("table")).append(" set ");
                boolean first = true;
                // Attribute keys become column names as they stand, and values are bound in the
                // same order as their placeholders.
                for (String column : attrs.keySet()) {
                    sql.append(first ? "" : ", ").append(column).append(" = ?");
                    args.add(toDb(column, attrs.get(column)));
                    first = false;
                }
                String tsColumn = param("modify_timestamp_column");
                if (tsColumn != null) {
                    // Every update also moves the timestamp, so a reader holding the old value
                    // fails its next locked update.
                    sql.append(", ").append(tsColumn).append(" = CURRENT_TIMESTAMP");
                }
                sql.append(" where ").append(param("id_column")).append(" = ? and ").append(param("parent_id_column"))
                        .append(" = ?");
                args.add(mod.getID());
                args.add(parentID);
                // A modification without a timestamp is updated unlocked even when locking is on.
                if (useOptimisticLocking() && mod.getTimeStamp() != null) {
                    // checkTimestamp reads the stored value first; the where clause then repeats
                    // the test inside the update itself.
                    checkTimestamp(conn, parentID, mod);
                    // The half-open range [t, t+1 ms) matches a stored timestamp that has finer
                    // digits. For example, with t = 1000 ms it matches anything from 1000.000 to
                    // 1000.999 ms.
                    sql.append(" and ").append(tsColumn).append(" >= ? and ").append(tsColumn).append(" < ?");
                    args.add(new Timestamp(mod.getTimeStamp().getTime()));
                    args.add(new Timestamp(mod.getTimeStamp().getTime() + 1));
                }
                // Zero rows means the record is missing, belongs to another parent, or changed
                // between the check and the update; all of these fail the call after the earlier
                // records were already updated.
                if (execute(conn, sql.toString(), args) == 0) {
                    throw new SQLException(param("table") + " " + mod.getID());
                }
            }
            return new DataProviderModifyResult(DataProviderResult.Status.SUCCESS, parentID, null);
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-0040002", e);
            // Unlike the create and lookup failures, this result carries no ID.
            DataProviderModifyResult result = new DataProviderModifyResult(DataProviderResult.Status.FAILURE, e);
            result.setError(e.toString());
            return result;
        } finally {
            release(conn);
        }
    }

    public DataProviderRemoveResult removeChildEntity(String parentID, List<ChildEntityModification> changes) {
        Connection conn = null;
        try {
            conn = (Connection) repository.getConnection();
            for (ChildEntityModification mod : changes) {
                // A record that does not exist deletes zero rows, which is not counted as an
                // error.
                delete(conn, parentID, mod.getID());
            }
            return new DataProviderRemoveResult(DataProviderResult.Status.SUCCESS);
        } catch (Exception e) {
            return removeFailure(e);
        } finally {
            release(conn);
        }
    }

    public DataProviderRemoveResult removeAllChildEntities(String parentID) {
        Connection conn = null;
        try {
            conn = (Connection) repository.getConnection();
            List<Object> args = new ArrayList<Object>();
            args.add(parentID);
            // Deletes every row of the parent; a parent with no rows still gets SUCCESS.
            execute(conn, "delete from " + param("table") + " where " + param("parent_id_column") + " = ?", args);
            return new DataProviderRemoveResult(DataProviderResult.Status.SUCCESS);
        } catch (Exception e) {
            return removeFailure(e);
        } finally {
            release(conn);
        }
    }

    /**
     * A record that is not found comes back as SUCCESS with no data.
     */
    public DataProviderLookupResult lookupChildEntity(String parentID, String childID, Set<String> fieldNames) {
        List<Object> args = new ArrayList<Object>();
        args.add(childID);
        args.add(parentID);
        String where = param("id_column") + " = ? and " + param("parent_id_column") + " = ?";
        Connection conn = null;
        try {
            conn = (Connection) repository.getConnection();
            // ID and parent together pick at most the first matching row.
            List<DataProviderLookupResult> rows = select(conn, fieldNames, where, args, null, null);
            if (rows.isEmpty()) {
                // A missing record has null data and a null timestamp.
                return new DataProviderLookupResult(DataProviderResult.Status.SUCCESS, childID, null, null);
            }
            return rows.get(0);
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-0040002", e);
            DataProviderLookupResult result = new DataProviderLookupResult(DataProviderResult.Status.FAILURE, childID,
                    null, null, e);
            result.setError(e.toString());
            return result;
        } finally {
            release(conn);
        }
    }

    /**
     * Returns rows start to end (counted from 1; end -1 for all) of the matches, grouped per
     * parent.
     */
    public DataProviderSearchResult searchChildEntity(SearchCriteria criteria, Set<String> fieldNames, long start,
            long end, String sortFieldName, Searchable.SortOrder order) {
        Connection conn = null;
        try {
            conn = (Connection) repository.getConnection();
            List<Object> args = new ArrayList<Object>();
            // toSql appends the bound values in the order their placeholders appear.
            String where = toSql(criteria, args);
            // The sort field goes into the SQL as given; without one, rows sort by ID, ascending
            // unless DESCENDING.
            String orderBy = (sortFieldName != null) ? sortFieldName : param("id_column");
            orderBy += (order == Searchable.SortOrder.DESCENDING) ? " desc" : " asc";
            // The parent column is always fetched so that each row can be grouped, even when it
            // was not asked for.
            List<DataProviderLookupResult> rows = select(conn, fieldNames, where, args, orderBy,
                    param("parent_id_column"));
            Map<String, List<DataProviderResult>> byParent = new LinkedHashMap<String, List<DataProviderResult>>();
            // Paging happens in memory over all fetched rows, counted from 1. For example, start 3
            // and end 5 keep rows 3, 4 and 5, while start 0 or 1 both begin at the first row.
            long row = 0;
            for (DataProviderLookupResult r : rows) {
                row++;
                if (row < start || (end != -1 && row > end)) {
                    continue;
                }
                String parentColumn = param("parent_id_column");
                // The parent column stays in the record's data only when the caller asked for it;
                // otherwise it is removed, leaving just the requested fields.
                Object parent = (fieldNames != null && fieldNames.contains(parentColumn))
                        ? r.getResult().get(parentColumn) : r.getResult().remove(parentColumn);
                // A null parent value becomes the key "null".
                String parentID = String.valueOf(parent);
                // LinkedHashMap keeps the groups in the order of each parent's first row, so the
                // sort carries over to the groups.
                if (!byParent.containsKey(parentID)) {
                    byParent.put(parentID, new ArrayList<DataProviderResult>());
                }
                byParent.get(parentID).add(r);
            }
            List<DataProviderResult> results = new ArrayList<DataProviderResult>();
            for (Map.Entry<String, List<DataProviderResult>> e : byParent.entrySet()) {
                // Each group is a nested result whose ID is the parent ID and whose result set is
                // that parent's records.
                results.add(new DataProviderSearchResult(DataProviderResult.Status.SUCCESS, e.getKey(), e.getValue()));
            }
            return new DataProviderSearchResult(DataProviderResult.Status.SUCCESS, results);
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, "IAM-0040002", e);
            DataProviderSearchResult result = new DataProviderSearchResult(DataProviderResult.Status.FAILURE, null, e);
            result.setError(e.toString());
            return result;
        } finally {
            release(conn);
        }
    }

    /**
     * Fails when the record changed since the timestamp it was read with. Timestamps are compared
     * to the millisecond, the precision they are handed out with.
     */
    private void checkTimestamp(Connection conn, String parentID, ChildEntityModification mod) throws SQLException {
        List<Object> args = new ArrayList<Object>();
        args.add(mod.getID());
        args.add(parentID);
        // With null field names, select reads only the ID and the timestamp column.
        List<DataProviderLookupResult> rows = select(conn, null,
                param("id_column") + " = ? and " + param("parent_id_column") + " = ?", args, null, null);
        // A missing row or a null stored timestamp fails the same way as a mismatch.
        Date stored = rows.isEmpty() ? null : rows.get(0).getTimestamp();
        // Both sides are whole milliseconds, because fromDb builds the stored Date from
        // Timestamp.getTime.
        if (stored == null || stored.getTime() != mod.getTimeStamp().getTime()) {
            throw new SQLException(param("table") + " " + mod.getID() + " " + mod.getTimeStamp());
        }
    }

    private void insert(Connection conn, String parentID, HashMap<String, Object> attrs) throws SQLException {
        String sequence = param("id_sequence");
        if (sequence == null) {
            // For example, table "T" with no id_sequence uses "T_SEQ".
            sequence = param("table") + "_SEQ";
        }
        StringBuilder columns = new StringBuilder(param("id_column")).append(", ").append(param("parent_id_column"));
        // The ID is taken from the sequence's nextval inside the statement itself, so parentID is
        // the first bound value.
        StringBuilder values = new StringBuilder(sequence).append(".nextval, ?");
        List<Object> args = new ArrayList<Object>();
        args.add(parentID);
        // New rows get a timestamp at once, so locked updates have a value to compare against from
        // the first write.
        if (param("modify_timestamp_column") != null) {
            columns.append(", ").append(param("modify_timestamp_column"));
            values.append(", CURRENT_TIMESTAMP");
        }
        // Columns, placeholders and arguments are built in the same loop, so they stay aligned.
        for (String column : attrs.keySet()) {
            columns.append(", ").append(column);
            values.append(", ?");
            args.add(toDb(column, attrs.get(column)));
        }
        execute(conn, "insert into " + param("table") + " (" + columns + ") values (" + values + ")", args);
    }

    private void delete(Connection conn, String parentID, String childID) throws SQLException {
        List<Object> args = new ArrayList<Object>();
        args.add(childID);
        args.add(parentID);
        // Matching the parent as well leaves a record with the same ID under another parent
        // untouched.
        execute(conn, "delete from " + param("table") + " where " + param("id_column") + " = ? and "
                + param("parent_id_column") + " = ?", args);
    }

    /**
     * Reads the fields of the matching rows, each with its ID, the timestamp when the table keeps
     * one, and the extra column if given.
     */
    private List<DataProviderLookupResult> select(Connection conn, Set<String> fieldNames, String where,
            List<Object> args, String orderBy, String extraColumn) throws SQLException {
        List<String> columns = new ArrayList<String>();
        if (fieldNames != null) {
            columns.addAll(fieldNames);
        }
        // The ID column is always selected first, so it is removed here to avoid listing it twice.
        columns.remove(param("id_column"));
        String tsColumn = param("modify_timestamp_column");
        // Added whenever the table keeps a timestamp, so every result can report one.
        if (tsColumn != null && !columns.contains(tsColumn)) {
            columns.add(tsColumn);
        }
        // Added only when absent, so a caller who asked for the parent column does not get it
        // twice.
        if (extraColumn != null && !columns.contains(extraColumn)) {
            columns.add(extraColumn);
        }
        StringBuilder sql = new StringBuilder("select ").append(param("id_column"));
        for (String column : columns) {
            sql.append(", ").append(column);
        }
        sql.append(" from ").append(param("table")).append(" where ").append(where);
        if (orderBy != null) {
            sql.append(" order by ").append(orderBy);
        }
        List<DataProviderLookupResult> rows = new ArrayList<DataProviderLookupResult>();
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            pstmt = conn.prepareStatement(sql.toString());
            for (int i = 0; i < args.size(); i++) {
                pstmt.setObject(i + 1, args.get(i));
            }
            rset = pstmt.executeQuery();
            while (rset.next()) {
                HashMap<String, Object> row = new HashMap<String, Object>();
                Date timestamp = null;
                for (String column : columns) {
                    // Each requested column is read by name and converted by fromDb.
                    Object value = fromDb(column, rset.getObject(column));
                    // The timestamp column goes into the result's timestamp, not its data, even
                    // when the caller named it.
                    if (column.equals(tsColumn)) {
                        timestamp = (Date) value;
                    } else {
                        row.put(column, value);
                    }
                }
                // The ID is always read as a string, whatever the column's type.
                rows.add(new DataProviderLookupResult(DataProviderResult.Status.SUCCESS, rset.getString(param("id_column")),
                        row, timestamp));
            }
            return rows;
        } finally {
            if (rset != null) {
                // Close failures are swallowed so they neither replace the query's own exception
                // nor discard its rows.
                try { rset.close(); } catch (SQLException e) { }
            }
            if (pstmt != null) {
                try { pstmt.close(); } catch (SQLException e) { }
            }
        }
    }

    private int execute(Connection conn, String sql, List<Object> args) throws SQLException {
        PreparedStatement pstmt = conn.prepareStatement(sql);
        try {
            for (int i = 0; i < args.size(); i++) {
                pstmt.setObject(i + 1, args.get(i));
            }
            // The affected row count is used only by modifyChildEntity.
            return pstmt.executeUpdate();
        } finally {
            pstmt.close();
        }
    }

    /**
     * The where clause of a criteria tree, its values added to args. ParentID stands for the parent
     * column; a "*" in an EQUAL or NOT_EQUAL value is a wildcard.
     */
    private String toSql(SearchCriteria sc, List<Object> args) {
        Object arg1 = sc.getFirstArgument();
        Object arg2 = sc.getSecondArgument();
        SearchCriteria.Operator op = sc.getOperator();
        if (op == SearchCriteria.Operator.AND || op == SearchCriteria.Operator.OR) {
            // Both sides recurse and each subtree is wrapped in parentheses, so the tree's
            // grouping is kept. Arguments are appended left before right, as in (a = ? and (not (b
            // < ?))).
            return "(" + toSql((SearchCriteria) arg1, args) + (op == SearchCriteria.Operator.AND ? " and " : " or ")
                    + toSql((SearchCriteria) arg2, args) + ")";
        }
        if (op == SearchCriteria.Operator.NOT) {
            return "(not " + toSql((SearchCriteria) arg1, args) + ")";
        }
        // The column name is inserted as is; arg1 must be a String unless it is ParentID.
        String column = (arg1 == SearchCriteria.Argument.ParentID) ? param("parent_id_column") : (String) arg1;
        String operator;
        switch (op) {
        case EQUAL:
            operator = " = ";
            break;
        case NOT_EQUAL:
            operator = " <> ";
            break;
        case GREATER_THAN:
            operator = " > ";
            break;
        case GREATER_EQUAL:
            operator = " >= ";
            break;
        case LESS_THAN:
            operator = " < ";
            break;
        case LESS_EQUAL:
            operator = " <= ";
            break;
        default:
            // Any other operator throws, which the public search turns into a FAILURE result.
            throw new IllegalArgumentException(String.valueOf(op));
        }
        // Search values are converted the same way as stored values, so dates and booleans compare
        // with what insert wrote.
        Object value = toDb(column, arg2);
        // Only String values with "*" under EQUAL or NOT_EQUAL switch to LIKE. For example, EQUAL
        // "Ab*" becomes "(col like ?)" bound to "Ab%"; only "*" is translated.
        if (value instanceof String && ((String) value).indexOf('*') >= 0
                && (op == SearchCriteria.Operator.EQUAL || op == SearchCriteria.Operator.NOT_EQUAL)) {
            operator = (op == SearchCriteria.Operator.EQUAL) ? " like " : " not like ";
            value = ((String) value).replace('*', '%');
        }
        args.add(value);
        return "(" + column + operator + "?)";
    }

    /**
     * Dates go in as timestamps and booleans of boolean typed columns as 1 or 0.
     */
    private Object toDb(String column, Object value) {
        if (value instanceof Date) {
            // The Timestamp keeps the same millisecond value as the Date.
            return new Timestamp(((Date) value).getTime());
        }
        // Booleans of columns not typed "boolean" are bound unchanged.
        if (value instanceof Boolean && "boolean".equals(attrDataTypes.get(column))) {
            return ((Boolean) value).booleanValue() ? Integer.valueOf(1) : Integer.valueOf(0);
        }
        return value;
    }

    /**
     * Timestamps come back as dates, whole numbers as Long, other numbers as Double and boolean
     * typed columns as Boolean.
     */
    private Object fromDb(String column, Object value) {
        if (value instanceof Timestamp) {
            value = new Date(((Timestamp) value).getTime());
        } else if (value instanceof BigDecimal) {
            BigDecimal d = (BigDecimal) value;
            try {
                // longValueExact throws only on a nonzero fraction or a value outside the long
                // range. For example, 42.0 becomes Long 42 and 4.5 becomes Double 4.5.
                value = Long.valueOf(d.longValueExact());
            } catch (ArithmeticException e) {
                value = Double.valueOf(d.doubleValue());
            }
        }
        if (value instanceof Number && "boolean".equals(attrDataTypes.get(column))) {
            // intValue truncates first, so 0.5 reads as false and 2 as true.
            value = Boolean.valueOf(((Number) value).intValue() != 0);
        }
        return value;
    }

    private boolean useOptimisticLocking() {
        Object flag = params.get("optimistic_locking");
        // The flag's text must be "true" in any case, and locking also needs a timestamp column to
        // compare.
        return flag != null && Boolean.valueOf(flag.toString()).booleanValue() && param("modify_timestamp_column") != null;
    }

    private DataProviderRemoveResult removeFailure(Exception e) {
        // Shared by both remove methods so that they log and report failures alike.
        __.LOGGER.log(Level.SEVERE, "IAM-0040002", e);
        DataProviderRemoveResult result = new DataProviderRemoveResult(DataProviderResult.Status.FAILURE, e);
        result.setError(e.toString());
        return result;
    }

    private void release(Connection conn) {
        if (conn != null) {
            try {
                // Every public method hands its connection back through here; a failure to return
                // it is ignored, so the method's own result stands.
                repository.returnConnection(conn, true);
            } catch (ConnectivityException e) {
            }
        }
    }

    private String param(String name) {
        // A missing parameter gives null; a non-String value throws ClassCastException.
        return (String) params.get(name);
    }
}
