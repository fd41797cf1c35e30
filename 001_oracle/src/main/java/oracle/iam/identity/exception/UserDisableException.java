package oracle.iam.identity.exception;

/**
 * Raised when a user cannot be disabled.
 */
public class UserDisableException extends UserManagerException {

	public UserDisableException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserDisableException(String message, Throwable cause) {
		super(message, cause);
	}
}
