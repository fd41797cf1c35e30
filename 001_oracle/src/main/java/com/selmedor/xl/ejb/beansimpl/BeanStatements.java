package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;
import Thor.API.tcResultSetImpl;

import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcInvalidAttributeException;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The statements of the operations beans: run with ? parameters on the data base of the caller
 * (XLDatabase), their rows turned into API result sets, data access failures into tcAPIException.
 * The beans differ in how a failure reads: the methods of this class give the cause's message and
 * error code, those of {@link Named} and {@link PolicyOrg} name the statement. The JDBC methods
 * (read, count, write, select) give the column values as the driver reads them.
 */
final class BeanStatements
{
    private BeanStatements()
    {
    }

    /**
     * The exception a bean throws for a failure of a statement (or of what psWhat names).
     */
    interface Failure
    {
        tcAPIException of(String psWhat, Exception poCause);
    }

    /** The cause's message and data access error code. */
    static final Failure CAUSE = (psWhat, poCause) -> apiException(poCause);

    /** "what: message". */
    static final Failure NAMED = (psWhat, poCause) -> new tcAPIException(psWhat + ": " + poCause.getMessage(), poCause);

    /**
     * The name's column, or null; throws E when the name has no column.
     */
    interface Columns<E extends Exception>
    {
        /**
         * Generic in E so that criteria throws exactly what the column lookup throws.
         */
        String of(String psName) throws E;
    }

    /**
     * Failures carry the cause's message and data access error code (CAUSE).
     */
    static tcDataSet query(String psQuery, Object... paoParams) throws tcAPIException
    {
        return query(CAUSE, psQuery, paoParams);
    }

    static int update(String psStatement, Object... paoParams) throws tcAPIException
    {
        return update(CAUSE, psStatement, paoParams);
    }

    static tcDataSet query(Failure poFailure, String psSql, Object... paoParams) throws tcAPIException
    {
        // Prepared outside the try, so an unchecked failure while setting parameters is not turned
        // into tcAPIException.
        PreparedStatementUtil moStatement = prepare(psSql, paoParams);
        try
        {
            moStatement.execute();
        }
        catch (tcDataAccessException e)
        {
            throw poFailure.of(psSql, e);
        }
        catch (tcDataSetException e)
        {
            throw poFailure.of(psSql, e);
        }
        return moStatement.getDataSet();
    }

    static int update(Failure poFailure, String psSql, Object... paoParams) throws tcAPIException
    {
        try
        {
            // Answers the number of rows the statement changed.
            return prepare(psSql, paoParams).executeUpdate();
        }
        catch (tcDataAccessException e)
        {
            throw poFailure.of(psSql, e);
        }
    }

    /**
     * The number in the first column of the first row, or plNone without rows.
     */
    static long number(Failure poFailure, long plNone, String psSql, Object... paoParams) throws tcAPIException
    {
        tcDataSet moRows = query(poFailure, psSql, paoParams);
        try
        {
            // Without rows the caller's plNone comes back: -1 in Named, 0 in PolicyOrg.
            return moRows.isEmpty() ? plNone : moRows.getLong(0);
        }
        catch (tcDataSetException e)
        {
            throw poFailure.of(psSql, e);
        }
    }

    /**
     * The statement on the data base of the caller; Long and Integer parameters are set as
     * numbers, others as text.
     */
    static PreparedStatementUtil prepare(String psStatement, Object[] paoParams)
    {
        PreparedStatementUtil moStatement = new PreparedStatementUtil();
        // Each statement gets a new data base object for the current context user.
        moStatement.setStatement(XLDatabase.getInstance(), psStatement);
        for (int i = 0; i < paoParams.length; i++)
        {
            // Only Long and Integer are bound as numbers. Any other type is bound as its toString
            // text, and null as a null string.
            if (paoParams[i] instanceof Long)
            {
                moStatement.setLong(i + 1, ((Long) paoParams[i]).longValue());
            }
            else if (paoParams[i] instanceof Integer)
            {
                moStatement.setInt(i + 1, ((Integer) paoParams[i]).intValue());
            }
            else
            {
                moStatement.setString(i + 1, paoParams[i] == null ? null : paoParams[i].toString());
            }
        }
        return moStatement;
    }

    static tcResultSet toResultSet(tcDataSet poData, String[] pasColumns) throws tcAPIException
    {
        // The total is the row count of the whole data set.
        return toResultSet(poData, pasColumns, poData.getRowCount());
    }

    static tcResultSet toResultSet(tcDataSet poData, String[] pasColumns, int pnTotal) throws tcAPIException
    {
        // All rows from the first. A failure reads as CAUSE gives it, with no statement named.
        return new tcResultSetImpl(pasColumns, rows(poData, pasColumns.length, 0, -1, CAUSE, null), pnTotal);
    }

    /**
     * pnSize rows (all when negative) from row pnStart (0 is the first) of the data set, the first
     * pnColumns values of each as text.
     */
    static List<Object[]> rows(tcDataSet poData, int pnColumns, int pnStart, int pnSize, Failure poFailure,
            String psWhat) throws tcAPIException
    {
        List<Object[]> moRows = new ArrayList<Object[]>();
        try
        {
            // A negative pnStart counts from row 0. Example: with 10 rows, pnStart 8 and pnSize 5
            // give rows 8 and 9.
            for (int i = Math.max(pnStart, 0); i < poData.getRowCount() && (pnSize < 0 || moRows.size() < pnSize); i++)
            {
                poData.goToRow(i);
                Object[] maoRow = new Object[pnColumns];
                for (int c = 0; c < pnColumns; c++)
                {
                    // Every value is read as text by column index, whatever its column type.
                    maoRow[c] = poData.getString(c);
                }
                moRows.add(maoRow);
            }
        }
        catch (tcDataSetException e)
        {
            throw poFailure.of(psWhat, e);
        }
        return moRows;
    }

    /**
     * The conditions (" and upper(column) like upper(?) ...") of a filter map whose keys name
     * columns and whose values may hold * for any text; the values go to poParams.
     */
    static <E extends Exception> String criteria(Map poFilter, Columns<E> poColumns, List<Object> poParams) throws E
    {
        StringBuilder msWhere = new StringBuilder();
        // A null filter adds no conditions and no parameters.
        if (poFilter == null)
        {
            return "";
        }
        for (Iterator it = poFilter.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            String msColumn = poColumns.of(String.valueOf(moEntry.getKey()));
            // The column text goes into the SQL as it is and only the value is bound, so poColumns
            // must answer column names from a fixed list.
            msWhere.append(" and upper(").append(msColumn).append(") like upper(?)");
            // Only * becomes %, so a value "Jo*" matches anything starting "Jo"; % and _ keep
            // their LIKE meaning. A null value matches any non-null column value.
            poParams.add(moEntry.getValue() == null ? "%" : moEntry.getValue().toString().replace('*', '%'));
        }
        return msWhere.toString();
    }

    static String string(tcDataSet poData, int pnColumn) throws tcAPIException
    {
        try
        {
            poData.goToRow(0);
            return poData.getString(pnColumn);
        }
        catch (tcDataSetException e)
        {
            throw apiException(e);
        }
    }

    static String blankToNull(String psValue)
    {
        // A non-blank value comes back trimmed.
        return psValue == null || psValue.trim().length() == 0 ? null : psValue.trim();
    }

    /**
     * The description of the error under the code in the err table, the parameters filled in; a
     * code the table holds no text for reads as the code followed by its parameters.
     */
    static String error(String psCode, Object... paoParams)
    {
        String[] masParams = new String[paoParams.length];
        for (int i = 0; i < paoParams.length; i++)
        {
            // A null parameter reads as the text "null".
            masParams[i] = String.valueOf(paoParams[i]);
        }
        try
        {
            // Any failure of the err table lookup falls back to the plain description below.
            return XLDatabase.getInstance().getError(psCode, masParams, new String[0], "").isDescription;
        }
        catch (Exception e)
        {
            // The cast passes the array as the parameters themselves, not as one parameter.
            return tcDataBase.describe(psCode, (Object[]) masParams);
        }
    }

    /** A tcAPIException with the error under the code (see {@link #error}) and the code. */
    static tcAPIException apiError(String psCode, Object... paoParams)
    {
        tcAPIException moException = new tcAPIException(error(psCode, paoParams));
        moException.setErrorCode(psCode);
        return moException;
    }

    /** As {@link #apiError(String, Object...)}, with its cause. */
    static tcAPIException apiError(Throwable poCause, String psCode, Object... paoParams)
    {
        tcAPIException moException = new tcAPIException(error(psCode, paoParams), poCause);
        moException.setErrorCode(psCode);
        return moException;
    }

    static tcAPIException apiException(Exception poCause)
    {
        tcAPIException moException = new tcAPIException(poCause.getMessage(), poCause);
        if (poCause instanceof tcDataAccessException)
        {
            // The data access code becomes the error code, as text.
            moException.setErrorCode(String.valueOf(((tcDataAccessException) poCause).inCode));
        }
        return moException;
    }

    // ------------------------------------------------------------------ JDBC, values as read

    static tcDataSetData read(String sql, List<Object> params) throws tcAPIException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection = tcDataBase.getConnection();
            statement = connection.prepareStatement(sql);
            int i = 1;
            for (Object param : params) {
                // Parameters are bound in list order and typed by the driver; their number must
                // match the ? marks.
                statement.setObject(i++, param);
            }
            result = statement.executeQuery();
            return tcDataBase.toDataSetData(result, 0, -1);
        } catch (Exception e) {
            // The message is the statement followed by the exception's class and message.
            throw new tcAPIException(sql + ": " + e, e);
        } finally {
            tcDataBase.close(connection, statement, result);
        }
    }

    /** The number in the first column of the first row. */
    static long count(String sql, Object... params) throws tcAPIException {
        tcDataSetData data = read(sql, Arrays.asList(params));
        // No rows, or a null value, throws an unchecked exception. longValue drops any fraction,
        // so the column should hold a whole number.
        return ((Number) data.ioData[0].ioValues[0]).longValue();
    }

    static int write(String sql, Object... params) throws tcAPIException {
        Connection connection = null;
        PreparedStatement statement = null;
        try {
            connection = tcDataBase.getConnection();
            statement = connection.prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            return statement.executeUpdate();
        } catch (Exception e) {
            throw new tcAPIException(sql + ": " + e, e);
        } finally {
            tcDataBase.close(connection, statement, null);
        }
    }

    static tcResultSet select(String[][] columns, String fromEtc, List<Object> params, int start, int size)
            throws tcAPIException {
        return select(columns, fromEtc, params, start, size, true);
    }

    /**
     * Runs "select" + the SQL columns (columns[i][1]) + fromEtc and answers size rows from row
     * start (0 is the first; all rows when size is negative) under the result column names
     * (columns[i][0]); the total row count is that of all rows unless countAll is false, then that
     * of the rows answered.
     */
    static tcResultSet select(String[][] columns, String fromEtc, List<Object> params, int start, int size,
            boolean countAll) throws tcAPIException {
        tcDataSetData data = read(columns(columns) + fromEtc, params);
        List<Object[]> rows = new ArrayList<Object[]>();
        // Unlike rows, start is not clamped here, so it must not be negative.
        for (int i = start; i < data.ioData.length && (size < 0 || rows.size() < size); i++) {
            // The row arrays are added as they are, not copied.
            rows.add(data.ioData[i].ioValues);
        }
        // Example: 25 rows, start 20, size 10 give 5 rows; the total is 25, or 5 when countAll is
        // false.
        return new tcResultSetImpl(labels(columns), rows, countAll ? data.ioData.length : rows.size());
    }

    /** "select" and the SQL columns (columns[i][1]). */
    static String columns(String[][] columns) {
        StringBuilder sql = new StringBuilder("select ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i > 0 ? ", " : "").append(columns[i][1]);
        }
        return sql.toString();
    }

    static List<Object> list(Object... values) {
        // A modifiable list, so callers can add parameters after the first ones.
        return new ArrayList<Object>(Arrays.asList(values));
    }

    static String[] labels(String[][] columns) {
        String[] labels = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            labels[i] = columns[i][0];
        }
        return labels;
    }

    static String[][] join(String[][] first, String[][] second) {
        // Only the outer array is new; the column pairs are shared with first and second.
        String[][] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    static String marks(int n) {
        // marks(0) gives "null", so "in (null)" stays valid SQL and matches no row. marks(3) gives
        // "?, ?, ?".
        StringBuilder marks = new StringBuilder(n == 0 ? "null" : "?");
        for (int i = 1; i < n; i++) {
            marks.append(", ?");
        }
        return marks.toString();
    }

    /**
     * The statements of the object, queue and schedule task beans: failures name the statement,
     * result set columns carry the legacy names.
     */
    static final class Named
    {
        private Named()
        {
        }

        static tcDataSet query(String psSql, Object... paoParams) throws tcAPIException
        {
            return BeanStatements.query(NAMED, psSql, paoParams);
        }

        static int update(String psSql, Object... paoParams) throws tcAPIException
        {
            return BeanStatements.update(NAMED, psSql, paoParams);
        }

        static boolean exists(String psSql, Object... paoParams) throws tcAPIException
        {
            return !query(psSql, paoParams).isEmpty();
        }

        /**
         * The number in the first column of the first row, or -1 without rows.
         */
        static long number(String psSql, Object... paoParams) throws tcAPIException
        {
            return BeanStatements.number(NAMED, -1L, psSql, paoParams);
        }

        /**
         * The values of the first column of all rows, as text.
         */
        static List<String> column(String psSql, Object... paoParams) throws tcAPIException
        {
            List<String> moValues = new ArrayList<String>();
            for (Object[] maoRow : rows(query(psSql, paoParams), 1, 0, -1, NAMED, psSql))
            {
                // The cast holds because rows reads every value as text.
                moValues.add((String) maoRow[0]);
            }
            return moValues;
        }

        /**
         * The next value of the sequence TABLE_SEQ.
         */
        static long nextKey(String psTable) throws tcAPIException
        {
            // The table name is pasted into the SQL; it must be a fixed name, never user input.
            return number("select " + psTable + "_seq.nextval from dual");
        }

        /**
         * The rows of the query, the i-th column named pasNames[i].
         */
        static tcResultSet resultSet(String[] pasNames, String psSql, List<Object> poParams) throws tcAPIException
        {
            // The list becomes the varargs array, so parameters bind in list order.
            return new tcResultSetImpl(pasNames, rows(query(psSql, poParams.toArray()), pasNames.length, 0, -1, NAMED,
                    psSql));
        }

        /**
         * "select c1, c2 ..." of the columns.
         */
        static String select(String[] pasColumns)
        {
            StringBuilder msSql = new StringBuilder("select ");
            for (int i = 0; i < pasColumns.length; i++)
            {
                msSql.append(i > 0 ? ", " : "").append(pasColumns[i]);
            }
            return msSql.toString();
        }

        /**
         * The conditions of a filter map whose keys are among pasNames (the column at the same
         * index of pasColumns), see {@link BeanStatements#criteria(Map, Columns, List)}. A key that
         * names no column is refused.
         */
        static String criteria(Map poFilter, String[] pasNames, String[] pasColumns, List<Object> poParams)
                throws tcAPIException
        {
            return BeanStatements.criteria(poFilter, psName -> {
                String msColumn = columnOf(psName, pasNames, pasColumns);
                if (msColumn == null)
                {
                    // The filter key with no column is refused before any SQL runs.
                    throw apiError("DOBJ.UNKNOWN_SEARCH_ATTRIBUTE", psName);
                }
                return msColumn;
            }, poParams);
        }

        /**
         * The column of the legacy name, or null.
         */
        static String columnOf(String psName, String[] pasNames, String[] pasColumns)
        {
            for (int i = 0; i < pasNames.length; i++)
            {
                // Matching ignores case and the blanks around psName, unlike PolicyOrg.column,
                // which does not trim.
                if (pasNames[i].equalsIgnoreCase(psName.trim()))
                {
                    return pasColumns[i];
                }
            }
            return null;
        }

        static String flag(boolean pbValue)
        {
            // The "1"/"0" text is what flag columns hold.
            return pbValue ? "1" : "0";
        }

        static List<Object> params(Object... paoParams)
        {
            List<Object> moParams = new ArrayList<Object>();
            for (Object moParam : paoParams)
            {
                moParams.add(moParam);
            }
            return moParams;
        }

        static tcAPIException failure(String psWhat, Exception poCause)
        {
            return NAMED.of(psWhat, poCause);
        }
    }

    /**
     * The statements of the organization and access policy beans: failures name the statement,
     * result set columns are named as the API documents them.
     */
    static final class PolicyOrg
    {
        private PolicyOrg()
        {
        }

        static tcDataSet query(String psSql, Object... paoParams) throws tcAPIException
        {
            return BeanStatements.query(NAMED, psSql, paoParams);
        }

        static int update(String psSql, Object... paoParams) throws tcAPIException
        {
            return BeanStatements.update(NAMED, psSql, paoParams);
        }

        static boolean exists(String psSql, Object... paoParams) throws tcAPIException
        {
            return !query(psSql, paoParams).isEmpty();
        }

        /**
         * The number the first column of the first row holds (0 without rows).
         */
        static long number(String psSql, Object... paoParams) throws tcAPIException
        {
            // Without rows this answers 0, where Named answers -1.
            return BeanStatements.number(NAMED, 0L, psSql, paoParams);
        }

        /**
         * The next value of the sequence TABLE_SEQ.
         */
        static long nextKey(String psTable) throws tcAPIException
        {
            return number("select " + psTable + "_seq.nextval from dual");
        }

        /**
         * The rows of the query, the i-th column named paColumns[i].
         */
        static tcResultSet resultSet(String[] pasColumns, String psSql, Object... paoParams) throws tcAPIException
        {
            return resultSet(pasColumns, query(psSql, paoParams), 0, -1);
        }

        /**
         * pnSize rows (all when negative) from row pnStart (0 is the first) of the data set; the
         * total row count is that of the whole data set.
         */
        static tcResultSet resultSet(String[] pasColumns, tcDataSet poRows, int pnStart, int pnSize)
                throws tcAPIException
        {
            // The code text "DOBJ.LOAD_FAILED" stands first in the failure message as it is; it is
            // not looked up.
            return new tcResultSetImpl(pasColumns, rows(poRows, pasColumns.length, pnStart, pnSize, NAMED, "DOBJ.LOAD_FAILED"),
                    poRows.getRowCount());
        }

        /**
         * The where clause of attribute criteria: each key is one of pasNames (the column at the
         * same index of pasColumns), see {@link BeanStatements#criteria(Map, Columns, List)}.
         */
        static String criteria(Map poCriteria, String[] pasNames, String[] pasColumns, List<Object> poParams)
                throws tcInvalidAttributeException
        {
            return BeanStatements.criteria(poCriteria, psName -> column(psName, pasNames, pasColumns), poParams);
        }

        /**
         * The column of the attribute name.
         */
        static String column(String psName, String[] pasNames, String[] pasColumns) throws tcInvalidAttributeException
        {
            for (int i = 0; i < pasNames.length; i++)
            {
                if (pasNames[i].equalsIgnoreCase(psName))
                {
                    return pasColumns[i];
                }
            }
            // A name not found, after matching that ignores case, throws with the name as its
            // message.
            throw new tcInvalidAttributeException(psName);
        }

        /**
         * Throws the failures of the keys of a bulk operation, each "key: reason", together in one
         * tcBulkException.
         */
        static void throwFailures(List<String> poFailures) throws tcBulkException
        {
            if (!poFailures.isEmpty())
            {
                // The list fills one parameter as its toString, for example "[k1: reason, k2:
                // reason]". An empty list throws nothing.
                throw new tcBulkException(error("DOBJ.BULK_FAILED", poFailures));
            }
        }

        static tcAPIException failure(String psWhat, Exception poCause)
        {
            return NAMED.of(psWhat, poCause);
        }
    }
}
