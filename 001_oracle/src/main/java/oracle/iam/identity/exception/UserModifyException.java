package oracle.iam.identity.exception;

/**
 * Raised when a user cannot be modified.
 */
public class UserModifyException extends UserManagerException {

	public UserModifyException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserModifyException(String message, Throwable cause) {
		super(message, cause);
	}
}
