package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Unchecked wrapper for data access failures; both the message and the cause may be null.
 */
public class DataAccessException extends SuperRuntimeException
{

    private static final long serialVersionUID = 4242211157401784153L;

    /**
     * Creates a new instance of DataAccessException
     *
     * @param message
     *            may be <code>null</code>
     * @param cause
     *            may be <code>null</code>
     */
    public DataAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }

}
