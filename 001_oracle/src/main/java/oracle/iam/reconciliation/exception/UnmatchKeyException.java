/*
 * Unchecked error for unmatched keys, created only through its default constructor.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class UnmatchKeyException extends SuperRuntimeException
{
    private static final long serialVersionUID = -4331701965043649279L;
}
