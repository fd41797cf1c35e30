package oracle.iam.identity.exception;

/**
 * Common parent for user failures, inheriting error code and parameter handling from
 * IdentityException.
 */
public class UserManagerException extends IdentityException {
	/**
	 * Only the parent has the no-argument and cause-only forms; subclasses take a message.
	 */
	public UserManagerException() {
		super();
	}

	public UserManagerException(String message) {
		super(message);
	}

	public UserManagerException(String message, Throwable cause) {
		super(message, cause);
	}

	public UserManagerException(Throwable cause) {
		super(cause);
	}

}
