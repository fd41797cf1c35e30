package com.selmedor.xl.util;

/**
 * Root of the checked exceptions of the legacy layer.
 */
public class ThorException extends Exception
{
    public ThorException()
    {
        super();
    }

    public ThorException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying exception as the cause, so its stack trace stays with the report.
     */
    public ThorException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
