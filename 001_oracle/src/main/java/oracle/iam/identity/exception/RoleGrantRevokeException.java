package oracle.iam.identity.exception;

/**
 * Raised when a role grant cannot be revoked.
 */
public class RoleGrantRevokeException extends RoleManagerException {

	public RoleGrantRevokeException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleGrantRevokeException(String message, Throwable cause) {
		super(message, cause);
	}
}
