package oracle.iam.selfservice.exception;

/**
 * Thrown when a challenge question is not one of the defined questions.
 */
public class InvalidQuestionException extends AuthSelfServiceException {

	/**
	 * The length of the full class name: 57. Renaming or moving the class changes it and breaks
	 * reading instances serialized before.
	 */
	private static final long serialVersionUID = InvalidQuestionException.class.getName().length();

	/**
	 *
	 * @param message As a string
	 * @param throwable As a throwable exception
	 */
	public InvalidQuestionException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * 
	 * @param message As a string 
	 */
	public InvalidQuestionException(String message) {
		super(message);
	}
}
