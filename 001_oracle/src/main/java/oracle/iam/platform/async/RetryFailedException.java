package oracle.iam.platform.async;

import oracle.iam.platform.utils.SuperException;

/** Thrown when a failed task cannot be retried. */
public class RetryFailedException extends SuperException {

    /**
     * For a refused retry that has no underlying exception.
     */
    public RetryFailedException(String message) {
        super(message);
    }

    public RetryFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
