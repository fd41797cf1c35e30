package oracle.iam.selfservice.exception;

/** This exception is thrown when the caller of a self service method
 *  has not been authenticated.
 */
public class UnauthenticatedSelfServiceException extends SelfServiceException {
	
    public UnauthenticatedSelfServiceException() {
    }

    /**
     * 
     * @param message As String
     */
    public UnauthenticatedSelfServiceException(String message) {
        super(message);
    }

    /**
     * 
     * @param message As String 
     * @param cause As a throwable exception
     */
    public UnauthenticatedSelfServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * 
     * @param cause As a throwable exception
     */
    public UnauthenticatedSelfServiceException(Throwable cause) {
        super(cause);
    }

    /**
     * 
     * @param message As String
     * @param errorCode As String
     * @param cause As a throwable exception
     */
    public UnauthenticatedSelfServiceException(String message, String errorCode, Throwable cause) {
        // Only this constructor and the one below set an error code. The others leave it null
        // unless setErrorCode is called later.
        super(message, errorCode, cause);
    }

    /**
     * 
     * @param message As String
     * @param errorCode As String
     */
    public UnauthenticatedSelfServiceException(String message, String errorCode) {
        // The code is set through SelfServiceException.setErrorCode, so both the local and
        // superclass copies hold it.
        super(message, errorCode);
    }    
}
