package oracle.iam.selfservice.exception;

/**
 * Thrown when the user's password could not be reset.
 */
public class ResetPasswordException extends AuthSelfServiceException {

	/**
	 * The length of the full class name: 55. Renaming or moving the class changes it and breaks
	 * reading instances serialized before.
	 */
	private static final long serialVersionUID = ResetPasswordException.class.getName().length();

	/**
	 *
	 * @param message As a string
	 * @param throwable As a throwable exception
	 */
	public ResetPasswordException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * 
	 * @param message As a string 
	 */
	public ResetPasswordException(String message) {
		super(message);
	}
}
