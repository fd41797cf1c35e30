package oracle.iam.selfservice.exception;

/** Occurs when a lookup is invalid
 */
public class InvalidLookupException extends AuthSelfServiceException {
	
	private static long serialVersionUID = InvalidLookupException.class.getName().length();
	
	/**
	 * 
	 * @param message As a string 
	 * @param cause As a throwable exception
	 */
    public InvalidLookupException(String message, Throwable cause) {
        // The message and cause go to AuthSelfServiceException unchanged. No error code or
        // parameters are attached here.
        super(message, cause);
    }

    /**
     * 
     * @param message As a string 
     */
    public InvalidLookupException(String message) {
        super(message);
    }        
}
