package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.tcResultSet;
import Thor.API.tcResultSetImpl;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The statements of the object, queue and schedule task beans: run with ? parameters (Long as a
 * number, anything else as text) on the data base of the caller, their rows read into result sets
 * whose columns carry the legacy names; data access failures become tcAPIException.
 */
final class ProvisioningStatements
{
    private ProvisioningStatements()
    {
    }

    static tcDataSet query(String psSql, Object... paoParams) throws tcAPIException
    {
        PreparedStatementUtil moStatement = prepare(psSql, paoParams);
        try
        {
            moStatement.execute();
            return moStatement.getDataSet();
        }
        catch (tcDataAccessException e)
        {
            throw failure(psSql, e);
        }
        catch (tcDataSetException e)
        {
            throw failure(psSql, e);
        }
    }

    static int update(String psSql, Object... paoParams) throws tcAPIException
    {
        try
        {
            return prepare(psSql, paoParams).executeUpdate();
        }
        catch (tcDataAccessException e)
        {
            throw failure(psSql, e);
        }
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
        tcDataSet moRows = query(psSql, paoParams);
        try
        {
            return moRows.isEmpty() ? -1L : moRows.getLong(0);
        }
        catch (tcDataSetException e)
        {
            throw failure(psSql, e);
        }
    }

    /**
     * The values of the first column of all rows, as text.
     */
    static List<String> column(String psSql, Object... paoParams) throws tcAPIException
    {
        tcDataSet moRows = query(psSql, paoParams);
        List<String> moValues = new ArrayList<String>();
        try
        {
            for (int i = 0; i < moRows.getRowCount(); i++)
            {
                moRows.goToRow(i);
                moValues.add(moRows.getString(0));
            }
        }
        catch (tcDataSetException e)
        {
            throw failure(psSql, e);
        }
        return moValues;
    }

    /**
     * The next value of the sequence TABLE_SEQ.
     */
    static long nextKey(String psTable) throws tcAPIException
    {
        return number("select " + psTable + "_seq.nextval from dual");
    }

    /**
     * The rows of the query, the i-th column named pasNames[i].
     */
    static tcResultSet resultSet(String[] pasNames, String psSql, List<Object> poParams) throws tcAPIException
    {
        tcDataSet moRows = query(psSql, poParams.toArray());
        List<Object[]> moValues = new ArrayList<Object[]>();
        try
        {
            for (int i = 0; i < moRows.getRowCount(); i++)
            {
                moRows.goToRow(i);
                Object[] maoRow = new Object[pasNames.length];
                for (int c = 0; c < pasNames.length; c++)
                {
                    maoRow[c] = moRows.getString(c);
                }
                moValues.add(maoRow);
            }
        }
        catch (tcDataSetException e)
        {
            throw failure(psSql, e);
        }
        return new tcResultSetImpl(pasNames, moValues);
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
     * The conditions (" and upper(column) like upper(?) ...") of a filter map whose keys are among
     * pasNames (the column at the same index of pasColumns) and whose values may hold * for any
     * text; the values go to poParams. A key that names no column is refused.
     */
    static String criteria(Map poFilter, String[] pasNames, String[] pasColumns, List<Object> poParams)
            throws tcAPIException
    {
        StringBuilder msWhere = new StringBuilder();
        if (poFilter == null)
        {
            return "";
        }
        for (Iterator it = poFilter.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            String msColumn = columnOf(String.valueOf(moEntry.getKey()), pasNames, pasColumns);
            if (msColumn == null)
            {
                throw new tcAPIException("Unknown search attribute " + moEntry.getKey());
            }
            msWhere.append(" and upper(").append(msColumn).append(") like upper(?)");
            poParams.add(moEntry.getValue() == null ? "%" : moEntry.getValue().toString().replace('*', '%'));
        }
        return msWhere.toString();
    }

    /**
     * The column of the legacy name, or null.
     */
    static String columnOf(String psName, String[] pasNames, String[] pasColumns)
    {
        for (int i = 0; i < pasNames.length; i++)
        {
            if (pasNames[i].equalsIgnoreCase(psName.trim()))
            {
                return pasColumns[i];
            }
        }
        return null;
    }

    static String flag(boolean pbValue)
    {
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
        return new tcAPIException(psWhat + ": " + poCause.getMessage(), poCause);
    }

    private static PreparedStatementUtil prepare(String psSql, Object[] paoParams)
    {
        PreparedStatementUtil moStatement = new PreparedStatementUtil();
        moStatement.setStatement(XLDatabase.getInstance(), psSql);
        for (int i = 0; i < paoParams.length; i++)
        {
            if (paoParams[i] instanceof Long)
            {
                moStatement.setLong(i + 1, ((Long) paoParams[i]).longValue());
            }
            else
            {
                moStatement.setString(i + 1, paoParams[i] == null ? null : paoParams[i].toString());
            }
        }
        return moStatement;
    }
}
