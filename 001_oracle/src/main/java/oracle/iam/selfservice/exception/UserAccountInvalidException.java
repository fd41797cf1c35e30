package oracle.iam.selfservice.exception;

/** Occurs when the OIM user account is not valid.
 */
public class UserAccountInvalidException extends AuthSelfServiceException {	
	
	private static long serialVersionUID = UserAccountInvalidException.class.getName().length();
	
	/**
	 * 
	 * @param message As a string
	 * @param cause As a throwable exception
	 */
    public UserAccountInvalidException(String message, Throwable cause) {
        // The message and cause go to AuthSelfServiceException unchanged. This type carries no
        // error code or parameters.
        super(message, cause);
    }

    /**
	 * 
	 * @param message As a string
	 */
    public UserAccountInvalidException(String message) {
        super(message);
    }        
}
