/*
 * Unchecked reconciliation error for child data, built empty, from a message, or around a cause
 * passed to SuperRuntimeException.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class ChildReconException extends SuperRuntimeException
{
    private static final long serialVersionUID = 5312076380677438874L;

    public ChildReconException()
    {
    }

    public ChildReconException(String msg)
    {
        super(msg);
    }

    public ChildReconException(Throwable cause) {
        super(cause);
    }
}
