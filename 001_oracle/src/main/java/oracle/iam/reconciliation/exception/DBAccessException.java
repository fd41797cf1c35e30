package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Unchecked wrapper for database failures; it declares no serialVersionUID, unlike its sibling
 * classes.
 */
public class DBAccessException extends SuperRuntimeException
{

    /**
     * Creates a new instance of DBAccessException
     *
     * @param message
     *            may be <code>null</code>
     * @param cause
     *            may be <code>null</code>
     */
    public DBAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }

}
