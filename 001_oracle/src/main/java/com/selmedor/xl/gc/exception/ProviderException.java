package com.selmedor.xl.gc.exception;

/**
 * A generic connector provider could not be made or failed at its work; the cause, when there
 * is one, is the provider's own failure.
 */
public class ProviderException extends Exception
{
    /**
     * For a failure the facade finds itself, with no underlying exception to carry.
     */
    public ProviderException(String message)
    {
        super(message);
    }

    /**
     * The cause is kept so the provider's own stack trace is not lost.
     */
    public ProviderException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
