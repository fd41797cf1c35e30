package com.selmedor.xl.dataaccess;

import com.selmedor.xl.orb.dataaccess.tcDataAccessException;

/**
 * The numeric codes of data access failures and the error keywords they stand for. A keyword is
 * the code under which the error table describes the failure.
 */
public class tcDataAccessExceptionCodes
{
    /**
     * These numbers appear in the error keywords, so changing one changes which err row describes
     * the failure.
     */
    public static final int SQL_ERROR = 1001;
    public static final int NOT_CONNECTED = 1002;
    public static final int NO_DATA_SOURCE = 1003;
    public static final int PROPERTY_NOT_FOUND = 1056;
    public static final int PROPERTY_NOT_UNIQUE = 1057;

    /**
     * Keyword of a code: "DA." followed by the code, for example "DA.1056".
     */
    public static String getKeyword(int pnCode)
    {
        return "DA." + pnCode;
    }

    public static String getKeyword(tcDataAccessException poException)
    {
        // Uses the code the exception carries. A null exception throws NullPointerException.
        return getKeyword(poException.inCode);
    }
}
