package com.selmedor.xl.ddm.exception;

/**
 * The import/export lock is held by someone else.
 */
public class UnableToAcquireLock extends DDMException
{
    /**
     * A DDMException; catch this one first to treat a held lock on its own.
     */
    public UnableToAcquireLock(String message)
    {
        super(message);
    }

    public UnableToAcquireLock(String message, Throwable cause)
    {
        super(message, cause);
    }
}
