package oracle.iam.selfservice.exception;

/** Occurs when the OIM user's account has been disabled
 */
public class UserAccountDisabledException extends AuthSelfServiceException {
	
	private static long serialVersionUID = UserAccountDisabledException.class.getName().length();
	
	/**
	 * 
	 * @param message As a string
	 * @param cause As a throwable exception
	 */
    public UserAccountDisabledException(String message, Throwable cause) {
        // The message and cause go to AuthSelfServiceException unchanged. No error code is
        // attached to this exception.
        super(message, cause);
    }

    /**
	 * 
	 * @param message As a string
	 */
    public UserAccountDisabledException(String message) {
        super(message);
    }        
}
