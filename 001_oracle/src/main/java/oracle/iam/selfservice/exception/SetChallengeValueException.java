package oracle.iam.selfservice.exception;

/**
 * Unlike most siblings, it offers no-argument and cause-only constructors as well as message-based
 * ones.
 */
public class SetChallengeValueException extends AuthSelfServiceException {

    /**
     * Leaves both message and cause null.
     */
    public SetChallengeValueException() {
    	
    }

    /**
     * 
     * @param message As a string
     */
    public SetChallengeValueException(String message) {
        super(message);
    }

    /**
     * 
     * @param message As a string
     * @param cause As a throwable exception
     */
    public SetChallengeValueException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * 
     * @param cause As a throwable exception
     */
    public SetChallengeValueException(Throwable cause) {
    	super(cause);
    }
}
