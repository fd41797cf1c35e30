package com.selmedor.xl.dataaccess;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

/**
 * A connection to the data base as the legacy layer sees it: the user it acts for, statements
 * read into tcDataSetData, statements written, and the error texts for error codes. Served by
 * tcDataBase on the server and by tcDataBaseClient through the remote data base object.
 */
public interface tcDataProvider
{
    /**
     * The login of the user this provider acts for.
     */
    public String getUserLogin();

    /**
     * The key (USR_KEY) of the user this provider acts for, as a decimal string.
     */
    public String getUser() throws tcDataAccessException, tcDataSetException;

    /**
     * The error described under the code, with the parameters put into its description and
     * remedy, and the given detail attached.
     */
    public tcError getError(String psCode, String[] psDescriptionParams, String[] psRemedyParams,
                            String psDetail) throws tcDataAccessException, tcClientDataAccessException;

    /**
     * Runs the query and gives its rows as tcDataSetData.
     */
    public tcDataSetData readStatement(String psStatement) throws tcDataAccessException;

    /**
     * Reads psSize rows starting at row pnStartRow (0 is the first row).
     */
    public tcDataSetData readPartialStatement(String psStatement, int pnStartRow, int pnSize)
            throws tcDataAccessException;

    /**
     * Runs an insert, update or delete and returns the number of rows it touched.
     */
    public int writeStatement(String psStatement) throws tcDataAccessException;
}
