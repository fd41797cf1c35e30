package oracle.iam.identity.exception;

/**
 * Raised when a role cannot be modified.
 */
public class RoleModifyException extends RoleManagerException {

	public RoleModifyException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleModifyException(String message, Throwable cause) {
		super(message, cause);
	}
}
