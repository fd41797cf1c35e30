/*
 * Defines a ConfigManagerException subtype with no state of its own. Its four constructors hand a
 * message, a cause or both straight to the parent.
 */
package oracle.iam.configservice.exception;

public class AttributeValidationFailedException extends ConfigManagerException {
    public AttributeValidationFailedException() {
        super();
    }

    public AttributeValidationFailedException(String message) {
        super(message);
    }

    public AttributeValidationFailedException(Throwable cause) {
        super(cause);
    }

    public AttributeValidationFailedException(String message, Throwable cause) {
        super(message, cause);
    }

}
