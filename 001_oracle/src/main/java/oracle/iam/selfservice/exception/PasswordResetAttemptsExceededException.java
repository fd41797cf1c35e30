package oracle.iam.selfservice.exception;

/**
 * Extends AuthSelfServiceException, so the attempts failure is reported by type and message only,
 * with no error code.
 */
public class PasswordResetAttemptsExceededException extends AuthSelfServiceException {
	
	private static long serialVersionUID = PasswordResetAttemptsExceededException.class.getName().length();
	
	/**
	 * 
	 * @param message As a string 
	 * @param cause As a throwable exception
	 */
    public PasswordResetAttemptsExceededException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * 
     * @param message As a string 
     */
    public PasswordResetAttemptsExceededException(String message) {
        super(message);
    }        
}
