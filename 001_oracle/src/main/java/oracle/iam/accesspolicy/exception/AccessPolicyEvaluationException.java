package oracle.iam.accesspolicy.exception;

/**
 * A checked exception, so callers of evaluatePoliciesForUserx must catch or declare it when the
 * evaluation itself fails.
 */
public class AccessPolicyEvaluationException extends Exception {

    /**
     * Kept fixed so that serialized instances still load on both ends of a remote call.
     */
    public static final long serialVersionUID = 1L;

    /**
     * Builds the exception with no message and no cause.
     */
    public AccessPolicyEvaluationException() {
        super();
    }


    /**
     * the member function build the exception and appends the specific message to the exception instance superclass
     *
     * @param message the parameter refers to a custom message for user
     */
    public AccessPolicyEvaluationException(final String message) {
        super(message);
    }


    /**
     * the member function build the exception and appends the specific message and reason of the error to the exception
     * instance superclass
     *
     * @param message the parameter refers to a custom message for user
     * @param cause   the parameter refers to the reason of exception
     */
    public AccessPolicyEvaluationException(final String message, final Throwable cause) {
        super(message, cause);
    }


    /**
     * the member function build the exception and appends the reason of the error to the exception
     * instance superclass
     *
     * @param cause   the parameter refers to the reason of exception
     */
    public AccessPolicyEvaluationException(final Throwable cause) {
        super(cause);
    }
}
