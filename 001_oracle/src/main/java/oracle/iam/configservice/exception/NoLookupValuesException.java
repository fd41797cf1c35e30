/*
 * Defines a ValidationFailedException subtype whose four constructors pass a message, a cause or
 * both unchanged to the parent, adding nothing else.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class NoLookupValuesException extends ValidationFailedException {
    public NoLookupValuesException() {
        super();
    }

    public NoLookupValuesException(String message) {
        super(message);
    }

    public NoLookupValuesException(Throwable cause) {
        super(cause);
    }

    public NoLookupValuesException(String message, Throwable cause) {
        super(message, cause);
    }
}
