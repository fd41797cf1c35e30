package oracle.iam.identity.exception;

/**
 * Raised when a user with the same login already exists.
 */
public class UserAlreadyExistsException extends UserManagerException {

	public UserAlreadyExistsException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserAlreadyExistsException(String message, Throwable cause) {
		super(message, cause);
	}
}
