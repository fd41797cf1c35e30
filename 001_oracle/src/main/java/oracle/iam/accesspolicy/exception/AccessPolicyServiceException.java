package oracle.iam.accesspolicy.exception;

/**
 * the class is thrown when the current access policy service based operation fails
 */
public class AccessPolicyServiceException extends Exception {

    /**
     * Kept fixed so that serialized instances still load on both ends of a remote call, as this is
     * thrown through remote interfaces.
     */
    public static final long serialVersionUID = 1L;

    /**
     * constructor method the exception instance
     */
    public AccessPolicyServiceException() {
        // Builds the exception with no message and no cause.
        super();
    }


    /**
     * the member function build the exception and appends the specific message to the exception instance superclass
     *
     * @param message the parameter refers to a custom message for user
     */
    public AccessPolicyServiceException(final String message) {
        super(message);
    }


    /**
     * the member function build the exception and appends the specific message and reason of the error to the exception
     * instance superclass
     *
     * @param message the parameter refers to a custom message for user
     * @param cause   the parameter refers to the reason of exception
     */
    public AccessPolicyServiceException(final String message, final Throwable cause) {
        super(message, cause);
    }


    /**
     * the member function build the exception and appends the reason of the error to the exception
     * instance superclass
     *
     * @param cause   the parameter refers to the reason of exception
     */
    public AccessPolicyServiceException(final Throwable cause) {
        super(cause);
    }
}
