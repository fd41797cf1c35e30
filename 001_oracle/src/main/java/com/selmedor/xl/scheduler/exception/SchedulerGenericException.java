/*
 * A checked exception, so every scheduler call that declares it makes callers handle a failure.
 */
package com.selmedor.xl.scheduler.exception;

/**
 * A scheduler operation failed.
 */
public class SchedulerGenericException extends Exception
{
    public SchedulerGenericException(String message)
    {
        super(message);
    }

    public SchedulerGenericException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
