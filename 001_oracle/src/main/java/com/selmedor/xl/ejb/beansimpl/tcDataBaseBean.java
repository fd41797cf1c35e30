/*
 * Runs SQL for the tcDataBase interface over JDBC: queries and updates with positional parameters,
 * stored procedure calls, metadata questions and a buffer of statements. It also hands the
 * caller's login, errors, lookups, form exports and password self-service to the legacy data
 * object or to platform services. Every statement path takes its connection from connection() and
 * gives it back through release(), so the field ioTransaction decides whether the work runs alone
 * or joins the bean's open transaction. commitTransaction and rollbackTransaction do nothing
 * unless startTransaction came first, and after close, connection() reports NOT_CONNECTED.
 */
package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Operations.tcExportOperationsIntf;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.Operations.tcUnauthenticatedOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.crypto.tcCryptoUtil;
import com.selmedor.xl.dataaccess.tcDataAccessExceptionCodes;
import com.selmedor.xl.dataaccess.tcDataAccessExceptionUtil;
import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.ejb.interfaces.tcDataBase;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataobj.tcMapping;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import oracle.iam.platform.Platform;
import oracle.iam.selfservice.self.selfmgmt.api.AuthenticatedSelfService;

/**
 * The stateful server bean of com.selmedor.xl.ejb.interfaces.tcDataBase: the data base object of
 * the legacy layer (com.selmedor.xl.dataobj.tcDataBase) for the caller of each call. Statements run
 * on a connection of their own, or, between startTransaction and its commit or rollback (or while
 * auto commit is off), on the bean's transaction. The parameters of prepared statements and stored
 * procedures are keyed by their positions (1 is the first), as Integer or decimal text; out
 * parameters give their java.sql.Types codes and get their values back.
 */
public class tcDataBaseBean implements tcDataBase
{
    /**
     * Shared by all instances; fail and removeInstance log errors through it, and registerInstance
     * logs at info level.
     */
    private static Logger logger = Logger.getLogger("Xellerate.Database");

    /**
     * The key name readEncryptedStatement hands to tcCryptoUtil.decrypt with each text value; it
     * is passed as is and never read here.
     */
    private static final String DB_KEY = "DBSecretKey";

    /**
     * Made once for each bean from a random UUID and never changed; registerInstance logs it and
     * getInstanceId returns it.
     */
    private final String isInstanceId = UUID.randomUUID().toString();
    /**
     * True from construction until close clears it; connection() checks it before any statement
     * runs.
     */
    private boolean ibOpen = true;
    /**
     * Only stored by setApplicationMode and returned by isConsoleAppication; no statement path
     * reads it.
     */
    private boolean ibApplicationMode;
    /**
     * Null outside a transaction. While it is set, connection() returns it to every caller,
     * release leaves it open, and only end closes it.
     */
    private Connection ioTransaction;
    /**
     * Null until createBuffer or addToBuffer makes it; commitBuffer takes the list and sets the
     * field back to null.
     */
    private List<String> ioBuffer;

    public tcDataBaseBean()
    {
    }

    /**
     * getUserLogin, getUser and getError answer from the data object that XLDatabase.getInstance
     * gives.
     */
    private static com.selmedor.xl.dataobj.tcDataBase db()
    {
        return XLDatabase.getInstance();
    }

    // ---------------------------------------------------------------- connections

    private Connection connection() throws tcDataAccessException
    {
        // A closed bean passes NOT_CONNECTED to the exception utility before any connection is
        // taken.
        if (!ibOpen)
        {
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.NOT_CONNECTED);
        }
        // Inside a transaction, all statements share one connection, so they commit or roll back
        // together; otherwise each call gets a fresh connection from the data access layer.
        return ioTransaction != null ? ioTransaction : com.selmedor.xl.dataaccess.tcDataBase.getConnection();
    }

    /** Gives back a connection taken by connection(); the bean's transaction stays open. */
    private void release(Connection poConnection, Statement poStatement, ResultSet poResult)
    {
        // Passing null in place of the transaction's connection closes the statement and result
        // but keeps the connection open for the next statement in the same transaction.
        com.selmedor.xl.dataaccess.tcDataBase.close(poConnection == ioTransaction ? null : poConnection, poStatement,
                poResult);
    }

    private static void fail(String psMethod, SQLException e) throws tcDataAccessException
    {
        // The log line names the failing path as tcDataBaseBean/ plus psMethod, so read, write,
        // call and each metadata method can be told apart.
        logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDataBaseBean/" + psMethod, e.getMessage()), e);
        // Each SQLException reaches the caller under the single SQL_ERROR code, with the original
        // as its cause.
        tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
    }

    /** The positions and values of a parameter map, in the order of the positions. */
    private static Map<Integer, Object> positions(Map poParams)
    {
        // A TreeMap sorts the positions in ascending order, so parameters are bound first to last.
        // For example, keys " 2" and 1 become 1 then 2. A key given both as 1 and "1" keeps only
        // one of the two values, and a key that is not decimal text throws NumberFormatException.
        Map<Integer, Object> moPositions = new TreeMap<Integer, Object>();
        // A null map gives no parameters, which the plain statement methods rely on.
        if (poParams != null)
        {
            for (Object moEntry : poParams.entrySet())
            {
                Map.Entry e = (Map.Entry) moEntry;
                moPositions.put(Integer.valueOf(String.valueOf(e.getKey()).trim()), e.getValue());
            }
        }
        return moPositions;
    }

    public tcDataSetData readData(String statement, tcDataSetData data, int timeout, int startingRow, int size)
            throws tcDataAccessException
    {
        // The data argument is not used; the statement runs without parameters.
        return read(statement, null, timeout, startingRow, size);
    }

    private tcDataSetData read(String psStatement, Map poParams, int pnTimeout, int pnStart, int pnSize)
            throws tcDataAccessException
    {
        Connection moConnection = connection();
        PreparedStatement moStatement = null;
        ResultSet moResult = null;
        try
        {
            moStatement = moConnection.prepareStatement(psStatement);
            // A negative timeout becomes 0, which under JDBC sets no time limit.
            moStatement.setQueryTimeout(Math.max(pnTimeout, 0));
            for (Map.Entry<Integer, Object> e : positions(poParams).entrySet())
            {
                moStatement.setObject(e.getKey().intValue(), e.getValue());
            }
            moResult = moStatement.executeQuery();
            // pnStart and pnSize go on to toDataSetData unchanged; the full reads in this class
            // pass 0 and -1.
            return com.selmedor.xl.dataaccess.tcDataBase.toDataSetData(moResult, pnStart, pnSize);
        }
        catch (SQLException e)
        {
            fail("read", e);
            return null;
        }
        finally
        {
            // Runs on success and on failure, so the statement and result close every time, and so
            // does the connection unless it is the transaction's.
            release(moConnection, moStatement, moResult);
        }
    }

    private int write(String psStatement, Map poParams, int[] panTypes, int pnTimeout) throws tcDataAccessException
    {
        Connection moConnection = connection();
        PreparedStatement moStatement = null;
        try
        {
            moStatement = moConnection.prepareStatement(psStatement);
            moStatement.setQueryTimeout(Math.max(pnTimeout, 0));
            for (Map.Entry<Integer, Object> e : positions(poParams).entrySet())
            {
                int mnPosition = e.getKey().intValue();
                // Positions count from 1, so the type of position n is panTypes[n - 1]. For
                // example, null at position 3 with types {VARCHAR, INTEGER, DATE} is bound as a
                // DATE null. A null with no types array, or beyond its end, goes to
                // setObject(null) instead.
                if (e.getValue() == null && panTypes != null && mnPosition <= panTypes.length)
                {
                    moStatement.setNull(mnPosition, panTypes[mnPosition - 1]);
                }
                else
                {
                    moStatement.setObject(mnPosition, e.getValue());
                }
            }
            // The result is the driver's count of rows that the statement changed.
            return moStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            fail("write", e);
            return 0;
        }
        finally
        {
            release(moConnection, moStatement, null);
        }
    }

    public tcDataSetData readStatement(String statement) throws tcDataAccessException
    {
        // No parameters, no time limit, and the whole result.
        return read(statement, null, 0, 0, -1);
    }

    public tcDataSetData readPartialStatement(String select, int startingRow, int size) throws tcDataAccessException
    {
        return read(select, null, 0, startingRow, size);
    }

    /**
     * Reads a statement of encrypted columns: its text values come back decrypted with the data
     * base key.
     */
    public tcDataSetData readEncryptedStatement(String select, int startingRow, int size) throws tcDataAccessException
    {
        // Decryption happens after the rows are read, so the query itself sees only the stored
        // encrypted text.
        tcDataSetData moData = read(select, null, 0, startingRow, size);
        try
        {
            for (int i = 0; i < moData.ioData.length; i++)
            {
                Object[] maoValues = moData.ioData[i].ioValues;
                for (int j = 0; j < maoValues.length; j++)
                {
                    // Only String values are decrypted; numbers, dates and nulls stay as they are.
                    // The values are replaced in place in the rows that read returned.
                    if (maoValues[j] instanceof String)
                    {
                        maoValues[j] = tcCryptoUtil.decrypt((String) maoValues[j], DB_KEY);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure to decrypt, from any value, is reported as SQL_ERROR; the values
            // decrypted before it are not returned.
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
        }
        return moData;
    }

    public int writeStatement(String statement) throws tcDataAccessException
    {
        return write(statement, null, null, 0);
    }

    public tcDataSetData readPreparedStatement(String statement, HashMap params) throws tcDataAccessException
    {
        return read(statement, params, 0, 0, -1);
    }

    public tcDataSetData readPreparedStatement(int queueTimeout, String statement, HashMap params)
            throws tcDataAccessException
    {
        return read(statement, params, queueTimeout, 0, -1);
    }

    public tcDataSetData readPartialPreparedStatement(String statement, HashMap params, int startingRow, int size)
            throws tcDataAccessException
    {
        return read(statement, params, 0, startingRow, size);
    }

    public tcDataSetData readPartialPreparedStatement(int queueTimeout, String statement, HashMap params,
            int startingRow, int size) throws tcDataAccessException
    {
        return read(statement, params, queueTimeout, startingRow, size);
    }

    public int writePreparedStatement(String statement, HashMap params, int[] types) throws tcDataAccessException
    {
        return write(statement, params, types, 0);
    }

    public int writePreparedStatement(int queueTimeout, String statement, HashMap params, int[] types)
            throws tcDataAccessException
    {
        return write(statement, params, types, queueTimeout);
    }

    /** Sets the parameter at the position of the statement to the bytes and runs it. */
    public void updateBlob(String statement, int position, byte[] data) throws tcDataAccessException
    {
        // Only the one position is bound and no types are given, so a null data array goes to
        // setObject(null).
        HashMap<Integer, Object> moParams = new HashMap<Integer, Object>();
        moParams.put(position, data);
        write(statement, moParams, null, 0);
    }

    public void updateClob(String statement, int position, String data) throws tcDataAccessException
    {
        HashMap<Integer, Object> moParams = new HashMap<Integer, Object>();
        moParams.put(position, data);
        write(statement, moParams, null, 0);
    }

    /** The number of rows the query gives. */
    public int getRowCount(String strQuery, tcDataSetData rowset) throws tcDataAccessException
    {
        // The query is counted as a subquery: "select usr_key from usr" runs as "select count(*)
        // from (select usr_key from usr)". The rowset argument is not used.
        tcDataSetData moCount = readStatement("select count(*) from (" + strQuery + ")");
        // Read as a Number, so whichever numeric type the driver returns for count(*) is accepted.
        return ((Number) moCount.ioData[0].ioValues[0]).intValue();
    }

    // ---------------------------------------------------------------- stored procedures

    public tcDataSetData readStoredProcedure(String name, HashMap inParams, HashMap outParams, HashMap optionalParams)
            throws tcDataAccessException
    {
        // optionalParams is not used by any of the four procedure entry points; each one only
        // picks the timeout and the range of rows.
        return call(0, name, inParams, outParams, 0, -1);
    }

    public tcDataSetData readStoredProcedure(int queueTimeout, String name, HashMap inParams, HashMap outParams,
            HashMap optionalParams) throws tcDataAccessException
    {
        return call(queueTimeout, name, inParams, outParams, 0, -1);
    }

    public tcDataSetData readPartialStoredProcedure(String name, HashMap inParams, HashMap outParams, int startingRow,
            int size, HashMap optionalParams) throws tcDataAccessException
    {
        return call(0, name, inParams, outParams, startingRow, size);
    }

    public tcDataSetData readPartialStoredProcedure(int queueTimeout, String name, HashMap inParams,
            HashMap outParams, int startingRow, int size, HashMap optionalParams) throws tcDataAccessException
    {
        return call(queueTimeout, name, inParams, outParams, startingRow, size);
    }

    /**
     * Calls the procedure with the in and out parameters at their positions: the rows of the result
     * it gives (none when it gives none), the values of the out parameters put into outParams.
     */
    private tcDataSetData call(int pnTimeout, String psName, Map poIn, Map poOut, int pnStart, int pnSize)
            throws tcDataAccessException
    {
        // In and out parameters are sorted the same way as statement parameters, so both can be
        // keyed by Integer or by decimal text.
        Map<Integer, Object> moIn = positions(poIn);
        Map<Integer, Object> moOut = positions(poOut);
        int mnCount = 0;
        for (Integer n : moIn.keySet())
        {
            // The highest position of either map sets the number of placeholders. For example, in
            // {1, 3} and out {2} give "{call name(?, ?, ?)}". A position that neither map names is
            // left unbound.
            mnCount = Math.max(mnCount, n.intValue());
        }
        for (Integer n : moOut.keySet())
        {
            mnCount = Math.max(mnCount, n.intValue());
        }
        StringBuilder msCall = new StringBuilder("{call ").append(psName).append('(');
        for (int i = 0; i < mnCount; i++)
        {
            msCall.append(i > 0 ? ", ?" : "?");
        }
        msCall.append(")}");
        Connection moConnection = connection();
        CallableStatement moStatement = null;
        ResultSet moResult = null;
        try
        {
            moStatement = moConnection.prepareCall(msCall.toString());
            moStatement.setQueryTimeout(Math.max(pnTimeout, 0));
            for (Map.Entry<Integer, Object> e : moIn.entrySet())
            {
                moStatement.setObject(e.getKey().intValue(), e.getValue());
            }
            for (Map.Entry<Integer, Object> e : moOut.entrySet())
            {
                // The value of an out entry is a java.sql.Types code, accepted as an Integer or as
                // text that parses to one.
                moStatement.registerOutParameter(e.getKey().intValue(), Integer.parseInt(String.valueOf(e.getValue())));
            }
            tcDataSetData moData = new tcDataSetData();
            // execute() is true only when the first result is a ResultSet; otherwise the caller
            // gets an empty tcDataSetData.
            if (moStatement.execute())
            {
                moResult = moStatement.getResultSet();
                moData = com.selmedor.xl.dataaccess.tcDataBase.toDataSetData(moResult, pnStart, pnSize);
            }
            if (poOut != null)
            {
                // Walks the caller's own map, so each out value replaces the type code under the
                // same key the caller used, whether Integer or text.
                for (Object moKey : poOut.keySet())
                {
                    poOut.put(moKey, moStatement.getObject(Integer.parseInt(String.valueOf(moKey).trim())));
                }
            }
            return moData;
        }
        catch (SQLException e)
        {
            fail("call", e);
            return null;
        }
        finally
        {
            release(moConnection, moStatement, moResult);
        }
    }

    // ---------------------------------------------------------------- transactions

    public void startTransaction(boolean forward) throws tcDataAccessException
    {
        // When a transaction is already open, the call does nothing, so nested starts join the
        // outer one. The forward argument is not used.
        if (ioTransaction == null)
        {
            Connection moConnection = connection();
            try
            {
                // With auto commit off, every statement on this connection waits for end() to
                // commit or roll it back.
                moConnection.setAutoCommit(false);
            }
            catch (SQLException e)
            {
                // The connection is closed here because it never became the transaction, so
                // release and end would never reach it.
                com.selmedor.xl.dataaccess.tcDataBase.close(moConnection, null, null);
                fail("startTransaction", e);
            }
            ioTransaction = moConnection;
        }
    }

    public void commitTransaction() throws tcDataAccessException
    {
        end(true);
    }

    public void rollbackTransaction() throws tcDataAccessException
    {
        end(false);
    }

    private void end(boolean pbCommit) throws tcDataAccessException
    {
        // The field is cleared before the commit or rollback, so even a failing end leaves the
        // bean with no transaction, and the next statement gets a fresh connection.
        Connection moConnection = ioTransaction;
        if (moConnection == null)
        {
            return;
        }
        ioTransaction = null;
        try
        {
            if (pbCommit)
            {
                moConnection.commit();
            }
            else
            {
                moConnection.rollback();
            }
            // Auto commit is turned back on before the connection is closed, so it leaves in its
            // normal state.
            moConnection.setAutoCommit(true);
        }
        catch (SQLException e)
        {
            fail(pbCommit ? "commitTransaction" : "rollbackTransaction", e);
        }
        finally
        {
            // The connection is closed whether the commit or rollback worked or not.
            com.selmedor.xl.dataaccess.tcDataBase.close(moConnection, null, null);
        }
    }

    public boolean isTransaction()
    {
        return ioTransaction != null;
    }

    public boolean isUserTransaction()
    {
        // Answers exactly as isTransaction does; both report only the bean's own transaction.
        return ioTransaction != null;
    }

    /** Off starts a transaction; on commits the open one. */
    public void setAutoCommit(boolean autoCommit) throws tcDataAccessException
    {
        // Turning auto commit on commits and ends the open transaction; turning it off starts one,
        // or joins the one already open.
        if (autoCommit)
        {
            commitTransaction();
        }
        else
        {
            startTransaction(true);
        }
    }

    public void createBuffer() throws tcDataAccessException
    {
        // Replaces any list already there, so statements buffered before this call are dropped.
        ioBuffer = new ArrayList<String>();
    }

    public void addToBuffer(String statement) throws tcDataAccessException
    {
        // Makes the buffer on first use, so a createBuffer call first is not needed.
        if (ioBuffer == null)
        {
            createBuffer();
        }
        ioBuffer.add(statement);
    }

    /**
     * Runs the statements of the buffer in one transaction (the bean's, when one is open) and
     * empties it; returns the number of rows they touched.
     */
    public int commitBuffer() throws tcDataAccessException
    {
        // The buffer is taken and cleared before anything runs, so statements from a failed commit
        // are not run again by the next one. With no buffer, the method runs nothing and returns
        // 0.
        List<String> moStatements = ioBuffer == null ? new ArrayList<String>() : ioBuffer;
        ioBuffer = null;
        // Recorded before startTransaction, which joins an open transaction. The method then
        // commits or rolls back only a transaction it started itself.
        boolean mbOwn = ioTransaction == null;
        startTransaction(true);
        int mnRows = 0;
        try
        {
            for (String msStatement : moStatements)
            {
                // writeStatement goes through connection(), which returns the transaction just
                // started, so all buffered statements share it.
                mnRows += writeStatement(msStatement);
            }
        }
        catch (tcDataAccessException e)
        {
            // Rolls back only its own transaction and rethrows; a transaction the caller opened is
            // left for the caller to end.
            if (mbOwn)
            {
                rollbackTransaction();
            }
            throw e;
        }
        if (mbOwn)
        {
            commitTransaction();
        }
        return mnRows;
    }

    // ---------------------------------------------------------------- the data base

    private DatabaseMetaData metaData(Connection poConnection) throws SQLException
    {
        return poConnection.getMetaData();
    }

    /** Runs a question to the data base's metadata that gives rows. */
    private interface MetaQuery
    {
        /**
         * Lets meta share one connection and cleanup path for each metadata query; the getTables
         * and getColumns methods pass lambdas.
         */
        ResultSet of(DatabaseMetaData poMeta) throws SQLException;
    }

    private tcDataSetData meta(String psMethod, MetaQuery poQuery) throws tcDataAccessException
    {
        Connection moConnection = connection();
        ResultSet moResult = null;
        try
        {
            moResult = poQuery.of(metaData(moConnection));
            return com.selmedor.xl.dataaccess.tcDataBase.toDataSetData(moResult, 0, -1);
        }
        catch (SQLException e)
        {
            fail(psMethod, e);
            return null;
        }
        finally
        {
            // Metadata needs no statement of its own, so only the result and the connection (when
            // it is not the transaction's) are closed.
            release(moConnection, null, moResult);
        }
    }

    private String metaText(String psMethod, int pnWhat) throws tcDataAccessException
    {
        Connection moConnection = connection();
        try
        {
            DatabaseMetaData moMeta = metaData(moConnection);
            // 0 gives the URL, 1 the product name, 2 the product version, and any other value the
            // connection's catalog, which getDatabaseName uses as the database name.
            return pnWhat == 0 ? moMeta.getURL() : pnWhat == 1 ? moMeta.getDatabaseProductName()
                    : pnWhat == 2 ? moMeta.getDatabaseProductVersion() : moConnection.getCatalog();
        }
        catch (SQLException e)
        {
            fail(psMethod, e);
            return null;
        }
        finally
        {
            release(moConnection, null, null);
        }
    }

    /** The URL of the data base, null when it cannot be read. */
    public String getURL()
    {
        try
        {
            // Any failure gives null instead of an exception, and getRepositoryId passes that null
            // on.
            return metaText("getURL", 0);
        }
        catch (tcDataAccessException e)
        {
            return null;
        }
    }

    public String getDatabaseProductName() throws tcDataAccessException
    {
        return metaText("getDatabaseProductName", 1);
    }

    public String getDatabaseProductVersion() throws tcDataAccessException
    {
        return metaText("getDatabaseProductVersion", 2);
    }

    public String getDatabaseName() throws tcDataAccessException
    {
        return metaText("getDatabaseName", 3);
    }

    public tcDataSetData getTables(final String catalog, final String schema, final String table, final String[] types)
            throws tcDataAccessException
    {
        // The lambda captures the final parameters and runs only once meta has a connection.
        return meta("getTables", m -> m.getTables(catalog, schema, table, types));
    }

    public tcDataSetData getTablesWithoutCatalog(String schema, String table, String[] types)
            throws tcDataAccessException
    {
        // Under JDBC, a null catalog means the catalog is not used to narrow the search, and null
        // types means all table types.
        return getTables(null, schema, table, types);
    }

    public tcDataSetData getTablesWithoutTypes(String catalog, String schema, String table)
            throws tcDataAccessException
    {
        return getTables(catalog, schema, table, null);
    }

    public tcDataSetData getTablesWithoutCatalogOrTypes(String schema, String table) throws tcDataAccessException
    {
        return getTables(null, schema, table, null);
    }

    public tcDataSetData getPrimaryKeys(final String catalog, final String schema, final String table)
            throws tcDataAccessException
    {
        return meta("getPrimaryKeys", m -> m.getPrimaryKeys(catalog, schema, table));
    }

    public tcDataSetData getColumns(final String catalog, final String schema, final String table,
            final String column) throws tcDataAccessException
    {
        return meta("getColumns", m -> m.getColumns(catalog, schema, table, column));
    }

    public tcDataSetData getColumnsWithoutCatalog(String schema, String table, String column)
            throws tcDataAccessException
    {
        return getColumns(null, schema, table, column);
    }

    public tcDataSetData getExportedKeys(final String catalog, final String schema, final String table)
            throws tcDataAccessException
    {
        return meta("getExportedKeys", m -> m.getExportedKeys(catalog, schema, table));
    }

    public tcDataSetData getImportedKeys(final String catalog, final String schema, final String table)
            throws tcDataAccessException
    {
        return meta("getImportedKeys", m -> m.getImportedKeys(catalog, schema, table));
    }

    /** Loads a JDBC driver class. */
    public void addDriver(String driver) throws tcDataAccessException
    {
        try
        {
            // Loading a class runs its static initializer, which is where JDBC drivers register
            // themselves with DriverManager.
            Class.forName(driver);
        }
        catch (ClassNotFoundException e)
        {
            // A class that cannot be found is reported as NO_DATA_SOURCE.
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.NO_DATA_SOURCE, e);
        }
    }

    public long getServerTime()
    {
        // The clock and time zone are those of the JVM running this bean, not the database server.
        return System.currentTimeMillis();
    }

    public String getTimeZoneId()
    {
        return TimeZone.getDefault().getID();
    }

    // ---------------------------------------------------------------- the bean

    public void close() throws tcDataAccessException
    {
        // Ends any open transaction with a rollback, so unfinished work is dropped; when no
        // transaction is open this does nothing before the bean is marked closed.
        rollbackTransaction();
        ibOpen = false;
    }

    public boolean isOpen()
    {
        return ibOpen;
    }

    public void removeInstance()
    {
        try
        {
            // Failures are logged, not thrown, so removing the instance always returns normally.
            close();
        }
        catch (tcDataAccessException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDataBaseBean/removeInstance",
                    e.getMessage()), e);
        }
    }

    public void setApplicationMode(boolean applicationMode)
    {
        ibApplicationMode = applicationMode;
    }

    public boolean isConsoleAppication()
    {
        return ibApplicationMode;
    }

    /** Logs that a client registered this instance, with its message. */
    public void registerInstance(String msg)
    {
        // The log line carries this instance's id, so a client's message can be matched to its
        // bean.
        logger.info(LoggerMessages.getMessage("DataMethodDebug", "tcDataBaseBean/registerInstance", isInstanceId, msg));
    }

    public String getInstanceId()
    {
        return isInstanceId;
    }

    /** The data base the data lives in, by its URL. */
    public String getRepositoryId()
    {
        return getURL();
    }

    // ---------------------------------------------------------------- the caller and his data

    public String getUserLogin()
    {
        return db().getUserLogin();
    }

    public String getUser() throws tcDataAccessException, tcDataSetException
    {
        return db().getUser();
    }

    public tcError getError(String errorId, String[] descriptionParams, String[] remedyParams, String locale)
            throws tcDataAccessException
    {
        // The locale argument is not used; null is passed in its place.
        return db().getError(errorId, descriptionParams, remedyParams, null);
    }

    /** The value of the system property named by the keyword. */
    public String getPropertyValue(String category, String keyword) throws tcDataAccessException
    {
        // Looks the property up by keyword alone; category is not used. A null value is returned
        // as an empty string.
        tcDataSetData moData = read("select pty_value from pty where pty_keyword=?", position(keyword), 0, 0, -1);
        if (moData.ioData.length == 0)
        {
            // No row gives PROPERTY_NOT_FOUND; two or more rows give PROPERTY_NOT_UNIQUE.
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.PROPERTY_NOT_FOUND);
        }
        if (moData.ioData.length > 1)
        {
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.PROPERTY_NOT_UNIQUE);
        }
        Object moValue = moData.ioData[0].ioValues[0];
        return moValue == null ? "" : moValue.toString();
    }

    /**
     * A parameter map holding one value at position 1, for the one-parameter queries below.
     */
    private static HashMap<Integer, Object> position(Object poValue)
    {
        HashMap<Integer, Object> moParams = new HashMap<Integer, Object>();
        moParams.put(1, poValue);
        return moParams;
    }

    /** The codes and decodes of the lookup's values. */
    public tcMapping[] getLookupData(String lookupName, String locale) throws tcDataAccessException
    {
        try
        {
            // Each row becomes one tcMapping of code key and decode, in the order the lookup
            // service returns them; goToRow must come before the values of that row are read.
            tcResultSet moValues = Platform.getService(tcLookupOperationsIntf.class).getLookupValues(lookupName);
            tcMapping[] maoMappings = new tcMapping[moValues.getRowCount()];
            for (int i = 0; i < maoMappings.length; i++)
            {
                moValues.goToRow(i);
                maoMappings[i] = new tcMapping(
                        moValues.getStringValue("Lookup Definition.Lookup Code Information.Code Key"),
                        moValues.getStringValue("Lookup Definition.Lookup Code Information.Decode"));
            }
            return maoMappings;
        }
        catch (Exception e)
        {
            // Any failure of the lookup service, such as an unknown lookup, is reported as
            // SQL_ERROR.
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
            return null;
        }
    }

    /** The form's definition as the export gives it. */
    public String getFormManagementMetaDataXML(String formKey) throws tcDataAccessException
    {
        // The key is trimmed and parsed before the try block, so a key that is not a number throws
        // NumberFormatException. A key with no form gives null.
        tcDataSetData moForm = read("select sdk_name from sdk where sdk_key=?", position(Long.valueOf(formKey.trim())),
                0, 0, -1);
        if (moForm.ioData.length == 0)
        {
            return null;
        }
        String msName = (String) moForm.ioData[0].ioValues[0];
        try
        {
            tcExportOperationsIntf moExport = Platform.getService(tcExportOperationsIntf.class);
            // The form is found by its name as a "Form" object, and its export XML is returned for
            // that name.
            return moExport.getExportXML(moExport.findObjects("Form", msName), msName);
        }
        catch (Exception e)
        {
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
            return null;
        }
    }

    /** The USR column of a user attribute's name. */
    public String getColumnCode(String table, String column) throws tcDataAccessException
    {
        try
        {
            // Only the column is passed to the service; the table argument is not used.
            return unauthenticated().getColumnCode(column);
        }
        catch (Exception e)
        {
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
            return null;
        }
    }

    private static tcUnauthenticatedOperationsIntf unauthenticated()
    {
        return Platform.getService(tcUnauthenticatedOperationsIntf.class);
    }

    private String login(String psUserKey) throws tcDataAccessException, tcDataSetException
    {
        // The key is trimmed and parsed as a Long; a key with no user throws tcDataSetException
        // carrying the described DOBJ.NOT_FOUND text.
        tcDataSetData moUser = read("select usr_login from usr where usr_key=?",
                position(Long.valueOf(psUserKey.trim())), 0, 0, -1);
        if (moUser.ioData.length == 0)
        {
            throw new tcDataSetException(
                    com.selmedor.xl.dataaccess.tcDataBase.describe("DOBJ.NOT_FOUND", "usr", psUserKey));
        }
        return (String) moUser.ioData[0].ioValues[0];
    }

    public String[] getChallengeValuesForUser(String userKey, String locale)
            throws tcDataAccessException, tcDataSetException
    {
        try
        {
            return unauthenticated().getChallengeValuesForUser(login(userKey));
        }
        catch (tcDataSetException e)
        {
            // A tcDataSetException, such as one from login, passes through unchanged; other
            // failures, including those of the service, are wrapped with their message.
            throw e;
        }
        catch (Exception e)
        {
            throw new tcDataSetException(e.getMessage(), e);
        }
    }

    public String[] getSystemChallenges(String locale) throws tcDataAccessException
    {
        try
        {
            return unauthenticated().getSystemChallenges();
        }
        catch (Exception e)
        {
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
            return null;
        }
    }

    /** Sets the new password when the answers to the challenges (in the same order) are right. */
    public boolean resetForgottenPassword(String userKey, String password, String[] challenges, String[] answers,
            String locale) throws tcDataAccessException, tcDataSetException
    {
        Map<String, String> moAnswers = new HashMap<String, String>();
        // Challenges and answers are paired by index; if the same challenge appears twice, the
        // later answer wins, and fewer answers than challenges throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < challenges.length; i++)
        {
            moAnswers.put(challenges[i], answers[i]);
        }
        try
        {
            return unauthenticated().resetForgottenPassword(login(userKey), moAnswers, password);
        }
        catch (tcDataSetException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new tcDataSetException(e.getMessage(), e);
        }
    }

    public void changePasswordForUser(String userKey, String user, String oldPassword, String newPassword,
            String locale) throws tcDataAccessException, tcDataSetException
    {
        try
        {
            // newPassword is passed for both of the last two arguments; the user argument is not
            // used.
            unauthenticated().changePasswordForUser(login(userKey), oldPassword, newPassword, newPassword);
        }
        catch (tcDataSetException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new tcDataSetException(e.getMessage(), e);
        }
    }

    /** Sets the challenge answers (question to answer) of the calling user. */
    public void setChallengeValuesForUser(String userKey, String userName, String locale, tcMapping[] values)
            throws tcDataAccessException, tcDataSetException
    {
        Map<String, Object> moAnswers = new HashMap<String, Object>();
        // Each mapping's key is a question and its value the answer; for a repeated question the
        // later answer wins. userKey and userName are not used, since the self service acts for
        // the caller.
        for (tcMapping moValue : values)
        {
            moAnswers.put(moValue.isKey, moValue.isValue);
        }
        try
        {
            Platform.getService(AuthenticatedSelfService.class).setChallengeValues(moAnswers);
        }
        catch (Exception e)
        {
            throw new tcDataSetException(e.getMessage(), e);
        }
    }
}
