/*
 * Defines a ValidationFailedException subtype whose constructors only pass a message, a cause or
 * both on to the parent.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class AttributeAlreadyExistsException extends ValidationFailedException {
    /**
     * The empty body still runs the parent's no-argument constructor implicitly.
     */
    public AttributeAlreadyExistsException() {

    }

    public AttributeAlreadyExistsException(String message) {
        super(message);
    }

    public AttributeAlreadyExistsException(Throwable cause) {
        super(cause);
    }

    public AttributeAlreadyExistsException(String message, Throwable cause) {
        super(message, cause);
    }
}
