package oracle.iam.selfservice.exception;

/**
 * Thrown when the password given does not match the user's password.
 */
public class PasswordIncorrectException extends AuthSelfServiceException {

	/**
	 * The length of the full class name: 59. Renaming or moving the class changes it and breaks
	 * reading instances serialized before.
	 */
	private static final long serialVersionUID = PasswordIncorrectException.class.getName().length();

	/**
	 *
	 * @param message As a string
	 * @param throwable As a throwable exception
	 */
	public PasswordIncorrectException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * 
	 * @param message As a string 
	 */
	public PasswordIncorrectException(String message) {
		super(message);
	}
}
