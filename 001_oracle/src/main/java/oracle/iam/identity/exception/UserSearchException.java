package oracle.iam.identity.exception;

/**
 * Raised when a user search fails.
 */
public class UserSearchException extends UserManagerException {

	public UserSearchException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserSearchException(String message, Throwable cause) {
		super(message, cause);
	}
}
