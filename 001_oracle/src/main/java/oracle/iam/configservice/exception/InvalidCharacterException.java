package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

/**
 * Signals that an attribute or category name contains a character that is not allowed; reported as
 * a validation failure.
 */
public class InvalidCharacterException extends ValidationFailedException {

    public InvalidCharacterException() {
        super();
    }

    /**
     * ConfigManagerImpl.addAttribute throws it for a blank attribute name (message "null" when the
     * name is null) and for a column name that is not a plain name.
     */
    public InvalidCharacterException(String message) {
        super(message);
    }

    public InvalidCharacterException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public InvalidCharacterException(String message, Throwable cause) {
        super(message, cause);
    }
}
