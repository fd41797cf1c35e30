/* Stand-in for the database's own stored procedures (outside code no registry serves): the archival
 * procedures and the materialized-view refresh that the scheduled tasks call, and the rows of the
 * organization hierarchy view, bound by CREATE ALIAS in the schema of the H2 database that stands in
 * for the one they were written for. */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.h2.tools.SimpleResultSet;

/**
 * The stored procedures that the scheduled tasks call, and the table function of the view
 * ORG_HIERARCHY, declared in the schema (CREATE ALIAS) for the database that stands in for the one
 * they were written for. The database gives a procedure the caller's connection, so its work is
 * part of the caller's statement.
 * <p>
 * The archival procedures take the archival date as ddMMyyyy and move, batch by batch, the rows
 * older than its start into the archive table (or only delete them when purging). A procedure
 * with out parameters answers one row that holds its parameters in their order, the out ones set:
 * the database reads out parameter n from column n of that row.
 */
public final class StoredProcedures {

    private static final Logger LOGGER = Logger.getLogger(StoredProcedures.class.getName());

    /** The URL of the connection with which the database asks a procedure for its columns only. */
    private static final String COLUMN_LIST_URL = "jdbc:columnlist:connection";

    private static final String ARCHIVAL_DATE_FORMAT = "ddMMyyyy";

    private static final String SELECT_OLD_JOB_RUNS = "SELECT ID FROM JOB_HISTORY WHERE JOB_END_TIME < ? AND ROWNUM <= ?";
    private static final String ARCHIVE_JOB_RUN = "INSERT INTO JOB_HISTORY_ARCH (ID, JOB_NAME, INFOTYPE, JOB_START_TIME,"
            + " JOB_END_TIME, STATUS, ERROR_DATA) SELECT ID, JOB_NAME, INFOTYPE, JOB_START_TIME, JOB_END_TIME, STATUS,"
            + " ERROR_DATA FROM JOB_HISTORY WHERE ID = ?";
    private static final String DELETE_JOB_RUN = "DELETE FROM JOB_HISTORY WHERE ID = ?";

    private static final String SELECT_OLD_BULKLOAD_USERS = "SELECT U.BL_USR_KEY FROM BULKLOAD_USR U, BULKLOAD_BATCH B"
            + " WHERE B.BL_BATCH_KEY = U.BL_BATCH_KEY AND B.BL_BATCH_STATUS = 'PROCESSED' AND U.BL_USR_UPDATE < ?"
            + " AND ROWNUM <= ?";
    private static final String ARCHIVE_BULKLOAD_USER = "INSERT INTO BULKLOAD_USR_ARCH (BL_USR_KEY, BL_BATCH_KEY,"
            + " BL_USR_UPDATE) SELECT BL_USR_KEY, BL_BATCH_KEY, BL_USR_UPDATE FROM BULKLOAD_USR WHERE BL_USR_KEY = ?";
    private static final String DELETE_BULKLOAD_USER = "DELETE FROM BULKLOAD_USR WHERE BL_USR_KEY = ?";

    private static final String SELECT_ORGANIZATIONS = "SELECT ACT_KEY, PARENT_KEY FROM ACT";

    private static final String SELECT_VIEW = "SELECT TABLE_NAME FROM INFORMATION_SCHEMA.VIEWS"
            + " WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?";

    /** Refresh methods of DBMS_MVIEW.REFRESH: complete, fast, force, always and parallel. */
    private static final String REFRESH_METHODS = "CFA?P";

    private StoredProcedures() {
    }

    /**
     * oim_sp_job_history_archive(archival date, operation, OUT records, batch size): the runs of
     * the jobs (JOB_HISTORY) that ended before the archival date are moved to JOB_HISTORY_ARCH
     * (operation "1") or deleted (operation "0"); records is how many.
     */
    public static ResultSet jobHistoryArchive(Connection connection, String archivalDate, String operation,
            Long records, Long batchSize) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("ARCHIVAL_DATE", Types.VARCHAR, 8, 0);
        result.addColumn("OPERATION", Types.VARCHAR, 1, 0);
        result.addColumn("RECORDS", Types.BIGINT, 19, 0);
        result.addColumn("BATCH_SIZE", Types.BIGINT, 19, 0);
        if (isColumnList(connection)) {
            return result;
        }
        boolean archive;
        if ("1".equals(operation)) {
            archive = true;
        } else if ("0".equals(operation)) {
            archive = false;
        } else {
            throw new SQLException("Operation: " + operation, "22023");
        }
        long count = move(connection, SELECT_OLD_JOB_RUNS, archive ? ARCHIVE_JOB_RUN : null, DELETE_JOB_RUN,
                startOf(archivalDate), batchSize);
        LOGGER.log(Level.FINE, "JOB_HISTORY rows " + (archive ? "archived: " : "purged: ") + count);
        result.addRow(archivalDate, operation, Long.valueOf(count), batchSize);
        return result;
    }

    /**
     * oim_sp_bl_usr_archive(archival date, OUT records, batch size): the bulk loaded users
     * (BULKLOAD_USR) of processed batches, batched before the archival date, are moved to
     * BULKLOAD_USR_ARCH; records is how many.
     */
    public static ResultSet bulkLoadUserArchive(Connection connection, String archivalDate, Long records,
            Long batchSize) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("ARCHIVAL_DATE", Types.VARCHAR, 8, 0);
        result.addColumn("RECORDS", Types.BIGINT, 19, 0);
        result.addColumn("BATCH_SIZE", Types.BIGINT, 19, 0);
        if (isColumnList(connection)) {
            return result;
        }
        long count = move(connection, SELECT_OLD_BULKLOAD_USERS, ARCHIVE_BULKLOAD_USER, DELETE_BULKLOAD_USER,
                startOf(archivalDate), batchSize);
        LOGGER.log(Level.FINE, "BULKLOAD_USR rows archived: " + count);
        result.addRow(archivalDate, Long.valueOf(count), batchSize);
        return result;
    }

    /**
     * DBMS_MVIEW.REFRESH(list, method): refreshes the comma separated materialized views, each
     * named with or without its schema, by the method's letters (one for all or one per view).
     * This database has no materialized views: the schema gives each as a plain view, always
     * current, so a refresh checks the names and the method and has nothing else to do.
     */
    public static void refreshMaterializedViews(Connection connection, String list, String method)
            throws SQLException {
        if (list == null || list.trim().length() == 0) {
            throw new SQLException("Materialized view list: " + list, "22023");
        }
        String[] names = list.split(",");
        String methods = method == null ? "" : method.trim().toUpperCase();
        if (methods.length() > 1 && methods.length() != names.length) {
            throw new SQLException("Refresh method: " + method, "22023");
        }
        for (int i = 0; i < methods.length(); i++) {
            if (REFRESH_METHODS.indexOf(methods.charAt(i)) < 0) {
                throw new SQLException("Refresh method: " + method, "22023");
            }
        }
        PreparedStatement view = connection.prepareStatement(SELECT_VIEW);
        try {
            for (String name : names) {
                String schema = connection.getSchema();
                String viewName = name.trim();
                int dot = viewName.indexOf('.');
                if (dot >= 0) {
                    schema = identifier(viewName.substring(0, dot));
                    viewName = viewName.substring(dot + 1);
                }
                view.setString(1, schema);
                view.setString(2, identifier(viewName));
                ResultSet found = view.executeQuery();
                try {
                    if (!found.next()) {
                        throw new SQLException("Materialized view does not exist: " + name.trim(), "42S02");
                    }
                } finally {
                    found.close();
                }
            }
        } finally {
            view.close();
        }
    }

    /**
     * ORG_HIERARCHY_ROWS(): each organization (CHILD_ACT_KEY) with itself and every organization
     * above it (PARENT_ACT_KEY), the rows of the view ORG_HIERARCHY.
     */
    public static ResultSet orgHierarchy(Connection connection) throws SQLException {
        SimpleResultSet result = new SimpleResultSet();
        result.addColumn("PARENT_ACT_KEY", Types.BIGINT, 19, 0);
        result.addColumn("CHILD_ACT_KEY", Types.BIGINT, 19, 0);
        if (isColumnList(connection)) {
            return result;
        }
        Map<Long, Long> parents = new HashMap<Long, Long>();
        try (PreparedStatement organizations = connection.prepareStatement(SELECT_ORGANIZATIONS);
             ResultSet rows = organizations.executeQuery()) {
            while (rows.next()) {
                parents.put(Long.valueOf(rows.getLong(1)), rows.getObject(2, Long.class));
            }
        }
        for (Long child : parents.keySet()) {
            for (Long parent = child; parent != null; parent = parents.get(parent)) {
                result.addRow(parent, child);
            }
        }
        return result;
    }

    /** A name as the database keeps it: as written when quoted, else in upper case. */
    private static String identifier(String name) {
        String trimmed = name.trim();
        if (trimmed.length() > 1 && trimmed.startsWith("\"") && trimmed.endsWith("\"")) {
            return trimmed.substring(1, trimmed.length() - 1);
        }
        return trimmed.toUpperCase();
    }

    private static boolean isColumnList(Connection connection) throws SQLException {
        return COLUMN_LIST_URL.equals(connection.getMetaData().getURL());
    }

    /** The start of the day of an archival date given as ddMMyyyy. */
    private static Timestamp startOf(String archivalDate) throws SQLException {
        SimpleDateFormat format = new SimpleDateFormat(ARCHIVAL_DATE_FORMAT);
        format.setLenient(false);
        try {
            if (archivalDate == null || archivalDate.length() != ARCHIVAL_DATE_FORMAT.length()) {
                throw new ParseException(archivalDate, 0);
            }
            return new Timestamp(format.parse(archivalDate).getTime());
        } catch (ParseException e) {
            throw new SQLException("Archival date: " + archivalDate, "22007", e);
        }
    }

    /**
     * Moves the rows that the selection finds older than the given time, up to a batch at a time:
     * copies each with the archive statement (none when purging), then deletes it.
     *
     * @return the number of rows moved
     */
    private static long move(Connection connection, String select, String archive, String delete, Timestamp before,
            Long batchSize) throws SQLException {
        if (batchSize == null || batchSize.longValue() <= 0) {
            throw new SQLException("Batch size: " + batchSize, "22023");
        }
        long count = 0;
        PreparedStatement selection = connection.prepareStatement(select);
        PreparedStatement copy = archive == null ? null : connection.prepareStatement(archive);
        PreparedStatement removal = connection.prepareStatement(delete);
        try {
            List<Long> keys;
            do {
                keys = new ArrayList<Long>();
                selection.setTimestamp(1, before);
                selection.setLong(2, batchSize.longValue());
                ResultSet rows = selection.executeQuery();
                try {
                    while (rows.next()) {
                        keys.add(Long.valueOf(rows.getLong(1)));
                    }
                } finally {
                    rows.close();
                }
                for (Long key : keys) {
                    if (copy != null) {
                        copy.setLong(1, key.longValue());
                        copy.addBatch();
                    }
                    removal.setLong(1, key.longValue());
                    removal.addBatch();
                }
                if (!keys.isEmpty()) {
                    if (copy != null) {
                        copy.executeBatch();
                    }
                    removal.executeBatch();
                }
                count += keys.size();
            } while (keys.size() == batchSize.longValue());
        } finally {
            selection.close();
            if (copy != null) {
                copy.close();
            }
            removal.close();
        }
        return count;
    }
}
