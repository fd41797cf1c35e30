/*
 * Defines a ConfigManagerException subtype whose four constructors forward a message, a cause or
 * both to the parent unchanged.
 */
package oracle.iam.configservice.exception;

public class DeleteCategoryException extends ConfigManagerException {
    public DeleteCategoryException() {
        super();
    }

    public DeleteCategoryException(String message) {
        super(message);
    }

    public DeleteCategoryException(Throwable cause) {
        super(cause);
    }

    public DeleteCategoryException(String message, Throwable cause) { super(message, cause); }
}
