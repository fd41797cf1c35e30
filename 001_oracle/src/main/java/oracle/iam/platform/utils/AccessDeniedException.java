/*
 * Unchecked exception for refused access; each constructor passes its message and cause straight
 * to RuntimeException, and one overload accepts any Throwable as the cause.
 */
package oracle.iam.platform.utils;

public class AccessDeniedException extends RuntimeException {

    public AccessDeniedException(Exception cause) {
        super(cause);
    }

    public AccessDeniedException(String message) {
        super(message);
    }

    public AccessDeniedException(String message, Exception cause) {
        super(message, cause);
    }

    public AccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
