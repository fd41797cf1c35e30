package oracle.iam.identity.exception;

/**
 * Raised when a user cannot be deleted.
 */
public class UserDeleteException extends UserManagerException {

	public UserDeleteException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserDeleteException(String message, Throwable cause) {
		super(message, cause);
	}
}
