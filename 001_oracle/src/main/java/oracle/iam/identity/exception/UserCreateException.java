package oracle.iam.identity.exception;

/**
 * Raised when a user cannot be created.
 */
public class UserCreateException extends UserManagerException {

	public UserCreateException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserCreateException(String message, Throwable cause) {
		super(message, cause);
	}
}
