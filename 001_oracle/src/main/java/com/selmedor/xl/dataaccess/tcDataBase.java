/*
 * Implements the data provider on plain JDBC. Each read or write borrows a connection from the
 * operational data source, runs one statement, and closes result, statement and connection in a
 * finally block, so nothing stays open between calls. Reads go through toDataSetData, which copies
 * column labels, JDBC type codes and rows into a tcDataSetData and normalizes values in readValue.
 * SQL failures are logged and rethrown as tcDataAccessException with SQL_ERROR or NO_DATA_SOURCE.
 * getError instead falls back to a generated error when its lookup fails.
 */
package com.selmedor.xl.dataaccess;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;
import com.selmedor.xl.orb.dataaccess.tcRowData;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBContext;

import oracle.iam.platform.Platform;

/**
 * The data base object on the server: runs the statements of the legacy layer over JDBC on the
 * operational data source, each on a connection of its own taken from the pool (inside a
 * container transaction the pool hands out the transaction's connection).
 */
public abstract class tcDataBase implements tcDataProvider
{
    private static Logger logger = Logger.getLogger("Xellerate.Database");

    /**
     * getError reads the columns by position 1 to 5, so their order in this select must stay as it
     * is.
     */
    private static final String ERROR_QUERY =
            "select err_description, err_remedy, err_action, err_help_url, err_severity from err where err_code=?";

    private String isUserLogin;
    private boolean ibApplicationMode = false;
    /**
     * Starts true and is cleared by close; isOpen only reports it.
     */
    private boolean ibOpen = true;
    protected EJBContext ioContext;

    protected tcDataBase(EJBContext poContext)
    {
        ioContext = poContext;
    }

    public String getUserLogin()
    {
        return isUserLogin;
    }

    public void setUserLogin(String psUserLogin)
    {
        isUserLogin = psUserLogin;
    }

    /**
     * This object as the provider that statements run on.
     */
    public tcDataProvider getDataBase()
    {
        return this;
    }

    public void setApplicationMode(boolean pbIsCommandLineApp)
    {
        ibApplicationMode = pbIsCommandLineApp;
    }

    public boolean isOpen()
    {
        return ibOpen;
    }

    /**
     * Marks the object closed; the pooled connections are already back in the pool after each
     * statement.
     */
    public void close() throws tcDataAccessException
    {
        ibOpen = false;
    }

    /**
     * A connection of the operational data source; the caller closes it.
     */
    public static Connection getConnection() throws tcDataAccessException
    {
        try
        {
            return Platform.getOperationalDS().getConnection();
        }
        catch (SQLException e)
        {
            // createException always throws a tcDataAccessException with NO_DATA_SOURCE, so the
            // return that follows is never reached.
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDataBase/getConnection", e.getMessage()), e);
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.NO_DATA_SOURCE, e);
            return null;
        }
    }

    public tcDataSetData readStatement(String psStatement) throws tcDataAccessException
    {
        // Start row 0 with size -1 reads every row of the result.
        return readPartialStatement(psStatement, 0, -1);
    }

    public tcDataSetData readPartialStatement(String psStatement, int pnStartRow, int pnSize)
            throws tcDataAccessException
    {
        // The connection is taken before the try, so a connection failure propagates without
        // reaching the finally. Once inside the try, the finally returns the connection even when
        // the query or the row conversion fails.
        Connection moConnection = getConnection();
        Statement moStatement = null;
        ResultSet moResult = null;
        try
        {
            moStatement = moConnection.createStatement();
            moResult = moStatement.executeQuery(psStatement);
            // The rows are copied out before the finally closes the result, so the returned data
            // no longer depends on the connection.
            return toDataSetData(moResult, pnStartRow, pnSize);
        }
        catch (SQLException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDataBase/readStatement", e.getMessage()), e);
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
            return null;
        }
        finally
        {
            close(moConnection, moStatement, moResult);
        }
    }

    public int writeStatement(String psStatement) throws tcDataAccessException
    {
        Connection moConnection = getConnection();
        Statement moStatement = null;
        try
        {
            moStatement = moConnection.createStatement();
            return moStatement.executeUpdate(psStatement);
        }
        catch (SQLException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcDataBase/writeStatement", e.getMessage()), e);
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
            return 0;
        }
        finally
        {
            close(moConnection, moStatement, null);
        }
    }

    /**
     * The error of the err table under the code, its description and remedy filled with the
     * parameters ({0}, {1} ...). A code the table does not hold gives an error ("E", level "C")
     * whose description is the code followed by its parameters.
     */
    public tcError getError(String psCode, String[] psDescriptionParams, String[] psRemedyParams,
                            String psDetail) throws tcDataAccessException
    {
        Connection moConnection = getConnection();
        PreparedStatement moStatement = null;
        ResultSet moResult = null;
        try
        {
            moStatement = moConnection.prepareStatement(ERROR_QUERY);
            moStatement.setString(1, psCode);
            moResult = moStatement.executeQuery();
            // Only the first matching row is used. A missing row, like an SQLException, which is
            // logged as a warning rather than thrown, leads to the fallback error built after the
            // finally.
            if (moResult.next())
            {
                return new tcError(psCode, fill(moResult.getString(1), psDescriptionParams),
                        fill(moResult.getString(2), psRemedyParams), moResult.getString(3),
                        moResult.getString(4), moResult.getString(5), psDetail);
            }
        }
        catch (SQLException e)
        {
            logger.warn(LoggerMessages.getMessage("ErrorMethodDebug", "tcDataBase/getError", e.getMessage()), e);
        }
        finally
        {
            close(moConnection, moStatement, moResult);
        }
        String msDescription = describe(psCode, (Object[]) psDescriptionParams);
        // Remedy parameters are kept as bracketed text, for example "a" and "b" give "[a, b]";
        // none give an empty remedy.
        String msRemedy = psRemedyParams != null && psRemedyParams.length > 0 ? Arrays.toString(psRemedyParams) : "";
        // In the fallback, "E" fills the action, the help URL is empty, and "C" fills the
        // severity, in the order the query columns feed the constructor above.
        return new tcError(psCode, msDescription, msRemedy, "E", "", "C", psDetail);
    }

    /**
     * The description of an error the err table holds no text for: the code followed by its
     * parameters.
     */
    public static String describe(String psCode, Object... paoParams)
    {
        // For example, code "DA.1056" with parameters "x" and "y" gives "DA.1056 [x, y]"; no
        // parameters give the code alone.
        if (paoParams == null || paoParams.length == 0)
        {
            return psCode;
        }
        return psCode + " " + Arrays.toString(paoParams);
    }

    private static String fill(String psText, String[] psParams)
    {
        if (psText == null || psParams == null || psParams.length == 0)
        {
            return psText;
        }
        // Single quotes are doubled first because MessageFormat treats one as the start of quoted
        // text. So "can't {0}" with "x" becomes "can''t {0}" and formats to "can't x", instead of
        // losing the quote and leaving the placeholder unfilled.
        return MessageFormat.format(psText.replace("'", "''"), (Object[]) psParams);
    }

    /**
     * Reads the rows of a result: pnSize rows (all when negative) starting at row pnStartRow (0
     * is the first row).
     */
    public static tcDataSetData toDataSetData(ResultSet poResult, int pnStartRow, int pnSize)
            throws SQLException
    {
        // Metadata is read once. Names come from getColumnLabel, so aliases in the select list
        // name the columns, and each column's JDBC type later decides in readValue how its values
        // are read.
        ResultSetMetaData moMeta = poResult.getMetaData();
        int mnColumns = moMeta.getColumnCount();
        String[] masNames = new String[mnColumns];
        int[] manTypes = new int[mnColumns];
        for (int i = 0; i < mnColumns; i++)
        {
            masNames[i] = moMeta.getColumnLabel(i + 1);
            manTypes[i] = moMeta.getColumnType(i + 1);
        }
        List<tcRowData> moRows = new ArrayList<tcRowData>();
        int mnRow = 0;
        // Skipped rows do not count toward pnSize, because the size test looks only at collected
        // rows. With pnStartRow 2 and pnSize 3, rows 0 and 1 are read and dropped, and rows 2, 3
        // and 4 are returned. A pnSize of 0 returns no rows without calling next.
        while ((pnSize < 0 || moRows.size() < pnSize) && poResult.next())
        {
            if (mnRow++ < pnStartRow)
            {
                continue;
            }
            Object[] maoValues = new Object[mnColumns];
            for (int i = 0; i < mnColumns; i++)
            {
                maoValues[i] = readValue(poResult, i + 1, manTypes[i]);
            }
            moRows.add(new tcRowData(maoValues));
        }
        return new tcDataSetData(masNames, manTypes, moRows.toArray(new tcRowData[moRows.size()]));
    }

    private static Object readValue(ResultSet poResult, int pnColumn, int pnType) throws SQLException
    {
        Object moValue;
        switch (pnType)
        {
            case Types.DATE:
            case Types.TIME:
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                // All date and time types come back as Timestamp.
                return poResult.getTimestamp(pnColumn);
            case Types.BLOB:
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
                // Binary and BLOB columns are read fully into a byte array; a SQL NULL gives null.
                return readBytes(poResult, pnColumn);
            case Types.CLOB:
            case Types.NCLOB:
                return readText(poResult.getClob(pnColumn));
            default:
                // Other types fall through to the checks below, which also convert numbers, LOBs
                // and dates that a driver reports under another type code.
                moValue = poResult.getObject(pnColumn);
        }
        if (moValue instanceof Number)
        {
            return toNumber((Number) moValue);
        }
        if (moValue instanceof Clob)
        {
            return readText((Clob) moValue);
        }
        if (moValue instanceof Blob)
        {
            Blob moBlob = (Blob) moValue;
            // The whole BLOB is read at once; Blob positions start at 1.
            return moBlob.getBytes(1, (int) moBlob.length());
        }
        // Plain java.util.Date and java.sql.Date values become Timestamp, so callers see one date
        // type; a Timestamp passes unchanged.
        if (moValue instanceof java.util.Date && !(moValue instanceof Timestamp))
        {
            return new Timestamp(((java.util.Date) moValue).getTime());
        }
        return moValue;
    }

    /**
     * Integral values as Long, others as BigDecimal.
     */
    private static Object toNumber(Number poValue)
    {
        if (poValue instanceof Long)
        {
            return poValue;
        }
        if (poValue instanceof Integer || poValue instanceof Short || poValue instanceof Byte)
        {
            return Long.valueOf(poValue.longValue());
        }
        // Other numbers go through BigDecimal. longValueExact turns a whole value within long
        // range into a Long, so 5.0 becomes Long 5, while 5.5 or a value beyond the long range
        // throws ArithmeticException and is returned as the BigDecimal.
        BigDecimal moDecimal = poValue instanceof BigDecimal ? (BigDecimal) poValue : new BigDecimal(poValue.toString());
        try
        {
            return Long.valueOf(moDecimal.longValueExact());
        }
        catch (ArithmeticException e)
        {
            return moDecimal;
        }
    }

    private static byte[] readBytes(ResultSet poResult, int pnColumn) throws SQLException
    {
        // getBinaryStream returns null for SQL NULL, which is passed on as null rather than as an
        // empty array.
        InputStream moIn = poResult.getBinaryStream(pnColumn);
        if (moIn == null)
        {
            return null;
        }
        try
        {
            ByteArrayOutputStream moOut = new ByteArrayOutputStream();
            byte[] mab = new byte[4096];
            int n;
            // Copies in 4096-byte chunks until read reports the end. A stream failure is rethrown
            // as SQLException, so callers handle one exception type.
            while ((n = moIn.read(mab)) > 0)
            {
                moOut.write(mab, 0, n);
            }
            moIn.close();
            return moOut.toByteArray();
        }
        catch (java.io.IOException e)
        {
            throw new SQLException(e.getMessage(), e);
        }
    }

    private static String readText(Clob poClob) throws SQLException
    {
        // A SQL NULL CLOB gives null; otherwise the whole text is copied in 4096-character chunks.
        if (poClob == null)
        {
            return null;
        }
        try
        {
            Reader moIn = poClob.getCharacterStream();
            StringWriter moOut = new StringWriter();
            char[] mac = new char[4096];
            int n;
            while ((n = moIn.read(mac)) > 0)
            {
                moOut.write(mac, 0, n);
            }
            moIn.close();
            return moOut.toString();
        }
        catch (java.io.IOException e)
        {
            throw new SQLException(e.getMessage(), e);
        }
    }

    /**
     * Closes what is not null, result first; close failures are ignored.
     */
    public static void close(Connection poConnection, Statement poStatement, ResultSet poResult)
    {
        // Each close has its own try, so a failing result or statement close still lets the
        // connection go back to the pool.
        try
        {
            if (poResult != null)
                poResult.close();
        }
        catch (SQLException e)
        {
        }
        try
        {
            if (poStatement != null)
                poStatement.close();
        }
        catch (SQLException e)
        {
        }
        try
        {
            if (poConnection != null)
                poConnection.close();
        }
        catch (SQLException e)
        {
        }
    }
}
