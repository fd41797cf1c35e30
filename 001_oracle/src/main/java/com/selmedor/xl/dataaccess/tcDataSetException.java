package com.selmedor.xl.dataaccess;

/**
 * A data set was read in a way its rows do not allow: no current row, a row number out of
 * range, an unknown column, or a value that does not convert to the requested type.
 */
public class tcDataSetException extends Exception
{
    public tcDataSetException(String psMessage)
    {
        super(psMessage);
    }

    /**
     * Keeps the conversion error as the cause, as for an unparsable number or date.
     */
    public tcDataSetException(String psMessage, Throwable poCause)
    {
        super(psMessage, poCause);
    }
}
