/*
 * Defines an exception that extends SuperException rather than the validation or config manager
 * bases. Its four constructors only forward a message and a cause.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.utils.SuperException;

public class LocaleOperationException extends SuperException {
    public LocaleOperationException() {
        super();
    }

    public LocaleOperationException(Throwable cause) {
        super(cause);
    }

    public LocaleOperationException(String message) {
        super(message);
    }

    public LocaleOperationException(String message, Throwable cause) {
        super(message, cause);
    }

}
