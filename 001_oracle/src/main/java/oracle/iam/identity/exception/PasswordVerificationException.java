package oracle.iam.identity.exception;

/**
 * Raised when the old password of a user cannot be checked.
 */
public class PasswordVerificationException extends UserManagerException {

	public PasswordVerificationException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public PasswordVerificationException(String message, Throwable cause) {
		super(message, cause);
	}
}
