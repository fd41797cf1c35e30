package oracle.iam.passwordmgmt.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Exception that is thrown by password management module, when the user whose password is
 * managed cannot be found.
 */
public class UserNotFoundException extends SuperRuntimeException {

    public UserNotFoundException() {
        super();
    }

    /**
     * Keeps the lower-level failure as the cause, under the caller's message.
     */
    public UserNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
