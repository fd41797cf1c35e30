/*
 * Unchecked error for denied access, built from either a message or a wrapped cause and handed to
 * SuperRuntimeException.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class AccessDeniedException extends SuperRuntimeException
{
    public AccessDeniedException(String msg)
    {
        super(msg);
    }

    public AccessDeniedException(Throwable t)
    {
        super(t);
    }

    private static final long serialVersionUID = 643880075658974651L;
}
