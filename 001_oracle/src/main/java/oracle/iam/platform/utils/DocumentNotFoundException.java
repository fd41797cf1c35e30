package oracle.iam.platform.utils;

/**
 * Thrown when a document is not in the metadata store.
 */
public class DocumentNotFoundException extends SuperException {

    public DocumentNotFoundException(String message) {
        super(message);
    }

    public DocumentNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
