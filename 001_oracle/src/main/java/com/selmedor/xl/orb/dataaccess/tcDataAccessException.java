package com.selmedor.xl.orb.dataaccess;

/**
 * A failure of the data base object. inCode is the numeric code (see
 * com.selmedor.xl.dataaccess.tcDataAccessExceptionCodes), isDetail the stack trace of the cause
 * as text, so it survives the trip to a remote client.
 */
public final class tcDataAccessException extends Exception
{
    public int inCode;
    public String isDetail;

    /**
     * This form leaves inCode 0 and isDetail null.
     */
    public tcDataAccessException()
    {
        super();
    }

    public tcDataAccessException(int pnCode, String psMessage, String psDetail)
    {
        super(psMessage);
        inCode = pnCode;
        isDetail = psDetail;
    }
}
