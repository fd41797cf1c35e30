package oracle.iam.selfservice.exception;

/** Occurs when a challenge response is too short
 */
public class ResponseTooShortException extends AuthSelfServiceException {	 

	private static long serialVersionUID = ResponseTooShortException.class.getName().length();
	
	/**
	 * 
	 * @param message As string
	 * @param cause   As throwable exception
	 */
	public ResponseTooShortException(String message, Throwable cause) {
	    // The message and cause are handed to AuthSelfServiceException as given. There is no
	    // cause-only or no-argument form.
	    super(message, cause);
	}
	
	/**
	 * 
	 * @param message As string
	 */
	public ResponseTooShortException(String message) {
	    super(message);
	}        

}
