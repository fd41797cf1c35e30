package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Common parent of the account and user delete exceptions.
 */
public class DeleteException extends SuperRuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * This is a runtime exception, so throwing methods need not declare it. Built this way it has
     * no message and no cause.
     */
    public DeleteException() {
    }

    public DeleteException(String msg) {
        super(msg);
    }

    public DeleteException(Throwable cause) {
        super(cause);
    }
}
