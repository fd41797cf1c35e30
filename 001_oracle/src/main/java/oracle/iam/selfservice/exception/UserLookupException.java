package oracle.iam.selfservice.exception;

/**
 * Extends AuthSelfServiceException, so it has no error code or parameter map for error mapping.
 */
public class UserLookupException extends AuthSelfServiceException {	
	
	private static long serialVersionUID = UserLookupException.class.getName().length();
	/**
	 * 
	 * @param message As a string
	 * @param cause As a throwable exception
	 */
    public UserLookupException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
	 * 
	 * @param message As a string
	 *
	 */
    public UserLookupException(String message) {
        super(message);
    }        
}
