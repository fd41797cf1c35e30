package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Thrown by a validation handler when the request is invalid: the orchestration then ends in the
 * invalid stage instead of failing.
 */
public class ValidationException extends SuperRuntimeException {

    /**
     * Ends the orchestration in the invalid stage, not as a failure, whichever constructor is
     * used.
     */
    public ValidationException() {
        super();
    }

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }
}
