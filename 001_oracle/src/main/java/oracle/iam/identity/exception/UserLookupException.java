package oracle.iam.identity.exception;

/**
 * Raised when the details of a user cannot be read.
 */
public class UserLookupException extends UserManagerException {

	public UserLookupException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public UserLookupException(String message, Throwable cause) {
		super(message, cause);
	}
}
