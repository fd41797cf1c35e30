package oracle.iam.identity.exception;

/**
 * Raised when a role grant cannot be updated.
 */
public class RoleGrantUpdateException extends RoleManagerException {

	public RoleGrantUpdateException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleGrantUpdateException(String message, Throwable cause) {
		super(message, cause);
	}
}
