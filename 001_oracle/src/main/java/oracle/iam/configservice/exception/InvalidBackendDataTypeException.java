/*
 * Defines a ValidationFailedException subtype whose four constructors pass a message, a cause or
 * both unchanged to the parent, adding nothing else.
 */
package oracle.iam.configservice.exception;

import oracle.iam.platform.kernel.ValidationFailedException;

public class InvalidBackendDataTypeException extends ValidationFailedException {

    public InvalidBackendDataTypeException(){
        super();
    }

    public InvalidBackendDataTypeException(String message) {
        super(message);
    }

    public InvalidBackendDataTypeException(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidBackendDataTypeException(Throwable cause) {
        super(cause);
    }
}
