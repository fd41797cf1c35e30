package oracle.iam.accesspolicy.exception;

/**
 * the class is thrown when no access policy matches the given policy id
 */
public class NoSuchPolicyException extends Exception {

    /**
     * Kept fixed so that serialized instances still load on both ends of a remote call.
     */
    public static final long serialVersionUID = 1L;

    /**
     * the member function build the exception and appends the specific message to the exception instance superclass
     *
     * @param message the parameter refers to a custom message for user
     */
    public NoSuchPolicyException(final String message) {
        // setPolicyEvaluationRequiredForPolicyMembers throws it with IAM-4030106 when the id is
        // not a number or no POL row has that key.
        super(message);
    }


    /**
     * the member function build the exception and appends the specific message and reason of the error to the exception
     * instance superclass
     *
     * @param message the parameter refers to a custom message for user
     * @param cause   the parameter refers to the reason of exception
     */
    public NoSuchPolicyException(final String message, final Throwable cause) {
        // Keeps the underlying error as the cause, so its stack trace is kept with the message.
        super(message, cause);
    }
}
