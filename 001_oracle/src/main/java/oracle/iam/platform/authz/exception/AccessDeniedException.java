package oracle.iam.platform.authz.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown by a service when the acting user is not allowed to perform an operation.
 */
public class AccessDeniedException extends SuperException {

    public AccessDeniedException() {
        super();
    }

    public AccessDeniedException(String message) {
        super(message);
    }

    public AccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }

    public AccessDeniedException(Throwable cause) {
        super(cause);
    }
}
