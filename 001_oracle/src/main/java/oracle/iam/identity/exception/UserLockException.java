package oracle.iam.identity.exception;

/**
 * Raised when a user cannot be locked.
 */
public class UserLockException extends UserManagerException {

	public UserLockException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserLockException(String message, Throwable cause) {
		super(message, cause);
	}
}
