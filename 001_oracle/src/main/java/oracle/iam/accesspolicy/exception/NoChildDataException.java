package oracle.iam.accesspolicy.exception;

/**
 * the class represents a custom exception for the XELLERATE application
 */
public class NoChildDataException extends RuntimeException {

    /**
     * Unchecked, unlike the service exceptions, so it can leave methods that do not declare it and
     * reach callers that do not catch it.
     */
    public static final long serialVersionUID = 1L;


    /**
     * constructor method the exception instance
     */
    public NoChildDataException() {
        // Builds the exception with no message and no cause.
        super();
    }


    /**
     * the member function build the exception and appends the specific message to the exception instance superclass
     *
     * @param message the parameter refers to a custom message for user
     */
    public NoChildDataException(final String message) {
        super(message);
    }


    /**
     * the member function build the exception and appends the specific message and reason of the error to the exception
     * instance superclass
     *
     * @param message the parameter refers to a custom message for user
     * @param cause   the parameter refers to the reason of exception
     */
    public NoChildDataException(final String message, final Throwable cause) {
        super(message, cause);
    }


    /**
     * the member function build the exception and appends the reason of the error to the exception
     * instance superclass
     *
     * @param cause   the parameter refers to the reason of exception
     */
    public NoChildDataException(final Throwable cause) {
        super(cause);
    }
}
