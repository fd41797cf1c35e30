package com.selmedor.xl.dataaccess;

/**
 * A failure on the client side of the data base object, before or after the server is reached.
 * The code is one of tcDataAccessExceptionCodes.
 */
public class tcClientDataAccessException extends Exception
{
    private int inCode;

    public tcClientDataAccessException(int pnCode)
    {
        // The message is the keyword, for example "DA.1002" for NOT_CONNECTED.
        super(tcDataAccessExceptionCodes.getKeyword(pnCode));
        inCode = pnCode;
    }

    public int getCode()
    {
        return inCode;
    }
}
