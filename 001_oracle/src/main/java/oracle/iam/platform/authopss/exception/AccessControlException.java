package oracle.iam.platform.authopss.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Thrown when the access control documents cannot be built or read.
 */
public class AccessControlException extends SuperRuntimeException {

    /**
     * Keeps the cause so a failure to build or read the documents can be traced.
     */
    public AccessControlException(String message, Throwable cause) {
        super(message, cause);
    }
}
