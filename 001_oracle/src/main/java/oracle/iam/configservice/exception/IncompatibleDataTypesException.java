/*
 * Defines a ValidationFailedException subtype whose four constructors pass a message, a cause or
 * both unchanged to the parent, adding nothing else.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class IncompatibleDataTypesException extends ValidationFailedException {
    public IncompatibleDataTypesException() {
        super();
    }

    public IncompatibleDataTypesException(String message) {
        super(message);
    }

    public IncompatibleDataTypesException(Throwable cause) {
        super(cause);
    }

    public IncompatibleDataTypesException(String message, Throwable cause) {
        super(message, cause);
    }
}
