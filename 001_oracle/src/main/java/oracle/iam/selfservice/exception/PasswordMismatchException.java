package oracle.iam.selfservice.exception;

/**
 * Thrown when the new password and its confirmation differ.
 */
public class PasswordMismatchException extends AuthSelfServiceException {

	/**
	 * The length of the full class name: 58. Renaming or moving the class changes it and breaks
	 * reading instances serialized before.
	 */
	private static final long serialVersionUID = PasswordMismatchException.class.getName().length();

	/**
	 *
	 * @param message As a string
	 * @param throwable As a throwable exception
	 */
	public PasswordMismatchException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * 
	 * @param message As a string 
	 */
	public PasswordMismatchException(String message) {
		super(message);
	}
}
