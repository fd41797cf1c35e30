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
import java.util.List;

/**
 * The statements of the operations beans: run with ? parameters on the data base of the caller
 * (XLDatabase), their rows turned into API result sets, data access failures into tcAPIException.
 */
final class BeanStatements
{
    private BeanStatements()
    {
    }

    static tcDataSet query(String psQuery, Object... paoParams) throws tcAPIException
    {
        PreparedStatementUtil moStatement = prepare(psQuery, paoParams);
        try
        {
            moStatement.execute();
        }
        catch (tcDataAccessException e)
        {
            throw apiException(e);
        }
        catch (tcDataSetException e)
        {
            throw apiException(e);
        }
        return moStatement.getDataSet();
    }

    static int update(String psStatement, Object... paoParams) throws tcAPIException
    {
        try
        {
            return prepare(psStatement, paoParams).executeUpdate();
        }
        catch (tcDataAccessException e)
        {
            throw apiException(e);
        }
    }

    /**
     * The statement on the data base of the caller; Long parameters are set as numbers, others as
     * text.
     */
    static PreparedStatementUtil prepare(String psStatement, Object[] paoParams)
    {
        PreparedStatementUtil moStatement = new PreparedStatementUtil();
        moStatement.setStatement(XLDatabase.getInstance(), psStatement);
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

    static tcResultSet toResultSet(tcDataSet poData, String[] pasColumns) throws tcAPIException
    {
        return toResultSet(poData, pasColumns, poData.getRowCount());
    }

    static tcResultSet toResultSet(tcDataSet poData, String[] pasColumns, int pnTotal) throws tcAPIException
    {
        List<Object[]> moRows = new ArrayList<Object[]>();
        for (int i = 0; i < poData.getRowCount(); i++)
        {
            Object[] maoRow = new Object[pasColumns.length];
            for (int j = 0; j < pasColumns.length; j++)
            {
                try
                {
                    poData.goToRow(i);
                    maoRow[j] = poData.getString(j);
                }
                catch (tcDataSetException e)
                {
                    throw apiException(e);
                }
            }
            moRows.add(maoRow);
        }
        return new tcResultSetImpl(pasColumns, moRows, pnTotal);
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
        return psValue == null || psValue.trim().length() == 0 ? null : psValue.trim();
    }

    static tcAPIException apiException(Exception poCause)
    {
        tcAPIException moException = new tcAPIException(poCause.getMessage(), poCause);
        if (poCause instanceof tcDataAccessException)
        {
            moException.setErrorCode(String.valueOf(((tcDataAccessException) poCause).inCode));
        }
        return moException;
    }
}
