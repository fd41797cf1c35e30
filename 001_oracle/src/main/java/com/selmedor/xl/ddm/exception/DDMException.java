package com.selmedor.xl.ddm.exception;

/**
 * A failure of the deployment manager: an import or export could not be done.
 */
public class DDMException extends Exception
{
    public DDMException(String message)
    {
        super(message);
    }

    /**
     * Keeps the cause, so the underlying failure shows in the stack trace.
     */
    public DDMException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
