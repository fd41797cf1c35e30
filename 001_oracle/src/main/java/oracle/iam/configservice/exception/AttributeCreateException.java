/*
 * Defines a ConfigManagerException subtype whose four constructors forward a message and a cause
 * unchanged. It adds no state or behaviour.
 */
package oracle.iam.configservice.exception;

public class AttributeCreateException extends ConfigManagerException {
    public AttributeCreateException() {
        super();
    }

    public AttributeCreateException(String message) {
        super(message);
    }

    public AttributeCreateException(Throwable cause) {
        super(cause);
    }

    public AttributeCreateException(String message, Throwable cause) {
        super(message, cause);
    }
}
