package oracle.iam.identity.exception;

/**
 * Raised when a user cannot be unlocked.
 */
public class UserUnlockException extends UserManagerException {

	public UserUnlockException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserUnlockException(String message, Throwable cause) {
		super(message, cause);
	}
}
