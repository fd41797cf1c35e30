package oracle.iam.platform.authopss.exception;

import java.io.Serializable;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Thrown when the authorization service denies an action or cannot decide on it.
 */
public class AccessDeniedException extends SuperRuntimeException {

    public AccessDeniedException(String message) {
        super(message);
    }

    public AccessDeniedException(Throwable cause) {
        super(cause);
    }

    public AccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param errorCode code of the localized message.
     * @param message the message, already localized.
     * @param errorData arguments of the message.
     * @param cause the cause, or null.
     */
    public AccessDeniedException(String errorCode, String message, Serializable[] errorData, Throwable cause) {
        // The message is passed on as given, since it is already localized; the code and its
        // arguments are kept beside it for callers that look them up.
        super(message, cause);
        this.setErrorCode(errorCode);
        this.setErrorData(errorData);
    }
}
