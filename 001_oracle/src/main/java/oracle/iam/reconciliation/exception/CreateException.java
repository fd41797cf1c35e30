package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Common parent of the account and user create exceptions.
 */
public class CreateException extends SuperRuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * This is a runtime exception, so throwing methods need not declare it. Built this way it has
     * no message and no cause.
     */
    public CreateException() {
    }

    public CreateException(String msg) {
        super(msg);
    }

    public CreateException(Throwable cause) {
        super(cause);
    }
}
