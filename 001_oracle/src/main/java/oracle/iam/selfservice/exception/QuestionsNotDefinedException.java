package oracle.iam.selfservice.exception;

/**
 * Extends AuthSelfServiceException, so it has no error code or parameter map for error mapping.
 */
public class QuestionsNotDefinedException extends AuthSelfServiceException {

	private static long serialVersionUID = QuestionsNotDefinedException.class.getName().length();
	
	/**
	 * 
	 * @param message As String 
 	 * @param cause As a throwable exception
	 */
    public QuestionsNotDefinedException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * 
     * @param message As String
     */
    public QuestionsNotDefinedException(String message) {
        super(message);
    }        
}
