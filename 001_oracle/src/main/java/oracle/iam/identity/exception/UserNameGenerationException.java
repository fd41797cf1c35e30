package oracle.iam.identity.exception;

/**
 * Raised when a user name cannot be generated from a user name policy.
 */
public class UserNameGenerationException extends UserManagerException {

	public UserNameGenerationException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserNameGenerationException(String message, Throwable cause) {
		super(message, cause);
	}
}
