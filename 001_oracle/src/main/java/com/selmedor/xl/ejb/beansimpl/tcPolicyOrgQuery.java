package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcBulkException;
import Thor.API.Exceptions.tcInvalidAttributeException;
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
 * The statements of the organization and access policy beans: run with ? parameters (Long,
 * Integer or String, null as a null string) on the data base of the caller, read into legacy
 * result sets whose columns are named as the API documents them.
 */
final class tcPolicyOrgQuery
{
    private tcPolicyOrgQuery()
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
     * The number the first column of the first row holds (0 without rows).
     */
    static long number(String psSql, Object... paoParams) throws tcAPIException
    {
        tcDataSet moRows = query(psSql, paoParams);
        try
        {
            return moRows.isEmpty() ? 0L : moRows.getLong(0);
        }
        catch (tcDataSetException e)
        {
            throw failure(psSql, e);
        }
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
     * pnSize rows (all when negative) from row pnStart (0 is the first) of the data set; the total
     * row count is that of the whole data set.
     */
    static tcResultSet resultSet(String[] pasColumns, tcDataSet poRows, int pnStart, int pnSize)
            throws tcAPIException
    {
        List<Object[]> moRows = new ArrayList<Object[]>();
        try
        {
            for (int i = Math.max(pnStart, 0); i < poRows.getRowCount() && (pnSize < 0 || moRows.size() < pnSize); i++)
            {
                poRows.goToRow(i);
                Object[] maoRow = new Object[pasColumns.length];
                for (int c = 0; c < pasColumns.length; c++)
                {
                    maoRow[c] = poRows.getString(c);
                }
                moRows.add(maoRow);
            }
        }
        catch (tcDataSetException e)
        {
            throw failure("result set", e);
        }
        return new tcResultSetImpl(pasColumns, moRows, poRows.getRowCount());
    }

    /**
     * The where clause (" and col like ? ...") of attribute criteria: each key is one of pasNames
     * (the column at the same index of pasColumns), each value a pattern where * stands for any
     * text, matched without regard to case. The values are added to poParams.
     */
    static String criteria(Map poCriteria, String[] pasNames, String[] pasColumns, List<Object> poParams)
            throws tcInvalidAttributeException
    {
        StringBuilder msWhere = new StringBuilder();
        if (poCriteria == null)
        {
            return "";
        }
        for (Iterator it = poCriteria.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            String msColumn = column(String.valueOf(moEntry.getKey()), pasNames, pasColumns);
            msWhere.append(" and upper(").append(msColumn).append(") like upper(?)");
            poParams.add(moEntry.getValue() == null ? "%" : moEntry.getValue().toString().replace('*', '%'));
        }
        return msWhere.toString();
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
            throw new tcBulkException(poFailures.toString());
        }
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
            Object moValue = paoParams[i];
            if (moValue instanceof Long)
            {
                moStatement.setLong(i + 1, ((Long) moValue).longValue());
            }
            else if (moValue instanceof Integer)
            {
                moStatement.setInt(i + 1, ((Integer) moValue).intValue());
            }
            else
            {
                moStatement.setString(i + 1, moValue == null ? null : moValue.toString());
            }
        }
        return moStatement;
    }
}
