package oracle.iam.selfservice.exception;

/**
 * Extends AuthSelfServiceException, not SelfServiceException, so it carries no error code or
 * mapping parameters.
 */
public class NumberOfChallengesMismatchException extends AuthSelfServiceException {
	
	private static long serialVersionUID = NumberOfChallengesMismatchException.class.getName().length();
	
	/**
	 * 
	 * @param message As a string
	 * @param cause As a throwable exception
	 */
    public NumberOfChallengesMismatchException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
	 * 
	 * @param message As a string
	 */
    public NumberOfChallengesMismatchException(String message) {
        super(message);
    }        
}
