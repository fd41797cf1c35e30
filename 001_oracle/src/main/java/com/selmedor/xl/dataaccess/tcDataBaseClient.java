/*
 * Forwards each data base call to a remote data base interface held in one field, which
 * setInterface fills and close clears. Reads, writes and getUser go through connected(), which
 * checks the field before handing it out; getError checks it inline, and getUserLogin answers null
 * instead of failing. After close the field stays null until setInterface is called again.
 */
package com.selmedor.xl.dataaccess;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * The data base object as a client sees it: every call goes to the remote data base interface
 * set through setInterface. Calls made before an interface is set, or after close, fail with
 * code NOT_CONNECTED.
 */
public class tcDataBaseClient implements tcDataProvider
{
    /**
     * The remote interface every call is forwarded to; null means not connected.
     */
    protected com.selmedor.xl.ejb.interfaces.tcDataBase ioDataBaseIntf;

    protected tcDataBaseClient()
    {
    }

    protected void setInterface(com.selmedor.xl.ejb.interfaces.tcDataBase poInterface)
    {
        ioDataBaseIntf = poInterface;
    }

    public void close() throws tcClientDataAccessException
    {
        if (ioDataBaseIntf == null)
        {
            throw new tcClientDataAccessException(tcDataAccessExceptionCodes.NOT_CONNECTED);
        }
        try
        {
            ioDataBaseIntf.close();
        }
        catch (tcDataAccessException e)
        {
            // The remote failure is rewrapped as a client exception that carries the same code.
            throw new tcClientDataAccessException(e.inCode);
        }
        finally
        {
            // Cleared in finally so the client counts as closed even when the remote close fails;
            // a second close then fails with NOT_CONNECTED.
            ioDataBaseIntf = null;
        }
    }

    public String getUserLogin()
    {
        // Unlike the other calls, a missing interface gives null here rather than an exception.
        return ioDataBaseIntf == null ? null : ioDataBaseIntf.getUserLogin();
    }

    public String getUser() throws tcDataAccessException, tcDataSetException
    {
        return connected().getUser();
    }

    public tcError getError(String psCode, String[] psDescriptionParams, String[] psRemedyParams,
                            String psDetail) throws tcDataAccessException, tcClientDataAccessException
    {
        if (ioDataBaseIntf == null)
        {
            throw new tcClientDataAccessException(tcDataAccessExceptionCodes.NOT_CONNECTED);
        }
        return ioDataBaseIntf.getError(psCode, psDescriptionParams, psRemedyParams, psDetail);
    }

    public tcDataSetData readStatement(String psStatement) throws tcDataAccessException
    {
        return connected().readStatement(psStatement);
    }

    public tcDataSetData readPartialStatement(String psStatement, int pnStartRow, int pnSize)
            throws tcDataAccessException
    {
        return connected().readPartialStatement(psStatement, pnStartRow, pnSize);
    }

    public int writeStatement(String psStatement) throws tcDataAccessException
    {
        return connected().writeStatement(psStatement);
    }

    /**
     * Shared connection check for getUser and the statement calls.
     */
    private com.selmedor.xl.ejb.interfaces.tcDataBase connected() throws tcDataAccessException
    {
        if (ioDataBaseIntf == null)
        {
            tcDataAccessExceptionUtil.createException(tcDataAccessExceptionCodes.NOT_CONNECTED);
        }
        return ioDataBaseIntf;
    }
}
