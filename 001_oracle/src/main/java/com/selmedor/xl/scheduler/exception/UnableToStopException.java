package com.selmedor.xl.scheduler.exception;

/**
 * A running task could not be stopped.
 */
public class UnableToStopException extends Exception
{
    public UnableToStopException(String message)
    {
        super(message);
    }

    /**
     * Keeps the failure that prevented the stop as the cause.
     */
    public UnableToStopException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
