/*
 * Defines a ConfigManagerException subtype whose four constructors pass a message and a cause
 * straight through to the parent.
 */
package oracle.iam.configservice.exception;

public class InvalidLookupException extends ConfigManagerException {

    public InvalidLookupException() {
        super();
    }

    public InvalidLookupException(String message) {
        super(message);
    }

    public InvalidLookupException(Throwable cause) {
        super(cause);
    }

    public InvalidLookupException(String message, Throwable cause) {
        super(message, cause);
    }

}
