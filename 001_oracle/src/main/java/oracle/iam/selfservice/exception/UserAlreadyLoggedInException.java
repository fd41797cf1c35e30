package oracle.iam.selfservice.exception;

/**
 * Extends AuthSelfServiceException, so callers tell this case apart by type alone, not by error
 * code.
 */
public class UserAlreadyLoggedInException extends AuthSelfServiceException {
	
	private static long serialVersionUID = UserAlreadyLoggedInException.class.getName().length();

	/**
	 * 
	 * @param message As a string
	 * @param cause As a throwable exception
	 */
    public UserAlreadyLoggedInException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
	 * 
	 * @param message As a string
	 */
    public UserAlreadyLoggedInException(String message) {
        super(message);
    }        
}
