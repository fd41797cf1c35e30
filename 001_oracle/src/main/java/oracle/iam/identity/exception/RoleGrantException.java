package oracle.iam.identity.exception;

/**
 * Raised when a role cannot be granted.
 */
public class RoleGrantException extends RoleManagerException {

	public RoleGrantException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleGrantException(String message, Throwable cause) {
		super(message, cause);
	}
}
