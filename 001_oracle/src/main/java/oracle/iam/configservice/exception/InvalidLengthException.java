package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * Signals that an attribute name or size is outside the allowed length; reported as a validation
 * failure.
 */
public class InvalidLengthException extends ValidationFailedException {

    public InvalidLengthException() {
        super();
    }

    /**
     * ConfigManagerImpl throws it with the column name as the message when a string size exceeds
     * the maximum, or when a column to widen is not a plain name.
     */
    public InvalidLengthException(String message) {
        super(message);
    }

    public InvalidLengthException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public InvalidLengthException(String message, Throwable cause) {
        super(message, cause);
    }
}
