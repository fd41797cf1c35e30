package oracle.iam.platform.authz.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Thrown by a service when the acting user is not allowed to perform an operation; unchecked,
 * as its callers catch it around calls that do not declare it and let it pass where they do.
 */
public class AccessDeniedException extends SuperRuntimeException {

    public AccessDeniedException() {
        super();
    }

    public AccessDeniedException(String message) {
        super(message);
    }

    public AccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Keeps the cause, so the denial can be traced to the failure behind it.
     */
    public AccessDeniedException(Throwable cause) {
        super(cause);
    }
}
