/*
 * Checked exception that services declare, passing each constructor's arguments unchanged to the
 * matching SuperException constructor, which records them as the first error of its list.
 */
package oracle.iam.platform.utils;

/**
 * Base class of the checked exceptions that services declare to their clients.
 */
public class SuperServiceException extends SuperException {

    public SuperServiceException() {
        super();
    }

    public SuperServiceException(String message) {
        super(message);
    }

    public SuperServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public SuperServiceException(Throwable cause) {
        super(cause);
    }

    /**
     * The data stays as given and is also stored in the first error in serializable form, so
     * values that are not serializable become their text.
     */
    public SuperServiceException(String errorCode, Object[] errorData) {
        super(errorCode, errorData);
    }

    public SuperServiceException(String errorCode, Object[] errorData, Throwable cause) {
        super(errorCode, errorData, cause);
    }
}
