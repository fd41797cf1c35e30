package oracle.iam.selfservice.exception;

/**
 * Thrown when the user's password could not be changed.
 */
public class ChangePasswordException extends AuthSelfServiceException {

	/**
	 * The length of the full class name: 56. Renaming or moving the class changes it and breaks
	 * reading instances serialized before.
	 */
	private static final long serialVersionUID = ChangePasswordException.class.getName().length();

	/**
	 *
	 * @param message As a string
	 * @param throwable As a throwable exception
	 */
	public ChangePasswordException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * 
	 * @param message As a string 
	 */
	public ChangePasswordException(String message) {
		super(message);
	}
}
