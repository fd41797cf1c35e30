package oracle.iam.identity.exception;

/**
 * Raised when a user cannot be enabled.
 */
public class UserEnableException extends UserManagerException {

	public UserEnableException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserEnableException(String message, Throwable cause) {
		super(message, cause);
	}
}
