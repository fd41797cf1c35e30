package com.selmedor.xl.gc.exception;

/**
 * A reconciliation transport could not read from its target (files, a queue, a service).
 */
public class ReconciliationTransportException extends Exception
{
    /**
     * For a read failure found by the transport itself, with no cause.
     */
    public ReconciliationTransportException(String message)
    {
        super(message);
    }

    /**
     * Keeps the failure of the underlying read as the cause.
     */
    public ReconciliationTransportException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
