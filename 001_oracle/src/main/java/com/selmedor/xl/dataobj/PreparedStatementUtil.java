package com.selmedor.xl.dataobj;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.dataaccess.tcDataAccessExceptionCodes;
import com.selmedor.xl.dataaccess.tcDataAccessExceptionUtil;
import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;
import java.util.TreeMap;

/**
 * A statement with ? parameters, run over JDBC on the operational data source. The parameters
 * are set by position (1 is the first); a query's rows are read into the data set that
 * getDataSet returns.
 */
public class PreparedStatementUtil
{
    private static Logger logger = Logger.getLogger("Xellerate.PreparedStatement");

    private tcDataProvider ioDataBase;
    private String isStatement;
    /**
     * Sorted by position, so parameters are bound in order; setting a position again replaces its
     * value.
     */
    private Map<Integer, Object> ioParameters = new TreeMap<Integer, Object>();
    private tcDataSet ioDataSet;

    /** Stands for a null string parameter. */
    private static final Object NULL_STRING = new Object();

    public PreparedStatementUtil()
    {
    }

    /**
     * Names the data base and the statement; parameters set before are dropped.
     */
    public void setStatement(tcDataProvider poDataBase, String psStatement)
    {
        ioDataBase = poDataBase;
        isStatement = psStatement;
        // Otherwise parameters of the earlier statement would be bound into this one.
        ioParameters.clear();
        // Until the new statement runs, getDataSet gives null, not the rows of the earlier
        // statement.
        ioDataSet = null;
    }

    public void setString(int pnIndex, String psValue)
    {
        // A null string is kept as NULL_STRING, which prepare binds with setNull as a VARCHAR.
        ioParameters.put(pnIndex, psValue == null ? NULL_STRING : psValue);
    }

    public void setLong(int pnIndex, long plValue)
    {
        ioParameters.put(pnIndex, Long.valueOf(plValue));
    }

    public void setInt(int pnIndex, int pnValue)
    {
        ioParameters.put(pnIndex, Integer.valueOf(pnValue));
    }

    /**
     * Runs the query and reads all its rows.
     */
    public void execute() throws tcDataAccessException, tcDataSetException
    {
        // A size of -1 means no row limit.
        query(0, -1);
    }

    /**
     * Runs the query and reads at most pnMaxRows rows.
     */
    public void execute(int pnMaxRows) throws tcDataAccessException, tcDataSetException
    {
        query(0, pnMaxRows);
    }

    /**
     * Runs the query and reads rows pnStartRow to pnEndRow, both included, counting the first
     * row as 1.
     */
    public void executePaginated(int pnStartRow, int pnEndRow) throws tcDataAccessException, tcDataSetException
    {
        // Rows below 1 count as row 1: rows 0 to 10 read as rows 1 to 10.
        int mnStart = Math.max(pnStartRow, 1);
        // Turns the range into a 0-based start and a size: rows 11 to 20 give start 10, size 10;
        // an end before the start gives size 0.
        query(mnStart - 1, Math.max(pnEndRow - mnStart + 1, 0));
    }

    /**
     * Runs an insert, update or delete and returns the number of rows it touched.
     */
    public int executeUpdate() throws tcDataAccessException
    {
        // Each run takes its own connection and closes it in finally, together with the statement.
        Connection moConnection = tcDataBase.getConnection();
        PreparedStatement moStatement = null;
        try
        {
            moStatement = prepare(moConnection);
            return moStatement.executeUpdate();
        }
        catch (SQLException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "PreparedStatementUtil/executeUpdate", e.getMessage()), e);
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
            return 0;
        }
        finally
        {
            tcDataBase.close(moConnection, moStatement, null);
        }
    }

    /**
     * The rows read by the last execute, or null before any.
     */
    public tcDataSet getDataSet()
    {
        return ioDataSet;
    }

    private void query(int pnStartRow, int pnSize) throws tcDataAccessException, tcDataSetException
    {
        Connection moConnection = tcDataBase.getConnection();
        PreparedStatement moStatement = null;
        ResultSet moResult = null;
        try
        {
            moStatement = prepare(moConnection);
            if (pnSize >= 0)
            {
                // The limit counts from the first row, so it must cover the skipped rows too:
                // start 10 with size 10 sets 20.
                moStatement.setMaxRows(pnStartRow + pnSize);
            }
            moResult = moStatement.executeQuery();
            tcDataSet moDataSet = new tcDataSet();
            moDataSet.setQuery(ioDataBase, isStatement);
            moDataSet.loadDataSetData(tcDataBase.toDataSetData(moResult, pnStartRow, pnSize));
            // Set only after the rows are loaded, so a failed run leaves the data set of the
            // earlier run.
            ioDataSet = moDataSet;
        }
        catch (SQLException e)
        {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "PreparedStatementUtil/execute", e.getMessage()), e);
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.SQL_ERROR, e);
        }
        finally
        {
            tcDataBase.close(moConnection, moStatement, moResult);
        }
    }

    private PreparedStatement prepare(Connection poConnection) throws SQLException
    {
        PreparedStatement moStatement = poConnection.prepareStatement(isStatement);
        for (Map.Entry<Integer, Object> moParameter : ioParameters.entrySet())
        {
            Object moValue = moParameter.getValue();
            if (moValue == NULL_STRING)
            {
                moStatement.setNull(moParameter.getKey(), Types.VARCHAR);
            }
            else if (moValue instanceof String)
            {
                moStatement.setString(moParameter.getKey(), (String) moValue);
            }
            else if (moValue instanceof Long)
            {
                moStatement.setLong(moParameter.getKey(), ((Long) moValue).longValue());
            }
            else
            {
                // Any other value is an Integer, as setInt is the only other setter.
                moStatement.setInt(moParameter.getKey(), ((Integer) moValue).intValue());
            }
        }
        return moStatement;
    }
}
