/*
 * Unchecked base for event-handling errors, extended by the data-format and parent-attribute
 * exceptions, accepting any mix of message and cause.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class EventManagementException extends SuperRuntimeException
{

    private static final long serialVersionUID = -1957857366297625299L;

    public EventManagementException()
    {
    }

    public EventManagementException(String msg)
    {
        super(msg);
    }

    public EventManagementException(String msg, Throwable ex)
    {
        super(msg, ex);
    }

    public EventManagementException(Throwable ex)
    {
        super(ex);
    }

    /**
     * Casts the stored cause to Exception; with no cause this returns null, and an Error cause
     * throws ClassCastException.
     */
    public Exception getOriginalCause()
    {
        return (Exception) getCause();
    }
}
