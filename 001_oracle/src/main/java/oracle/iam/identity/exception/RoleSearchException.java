package oracle.iam.identity.exception;

/**
 * Raised when a role search fails.
 */
public class RoleSearchException extends RoleManagerException {

	public RoleSearchException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleSearchException(String message, Throwable cause) {
		super(message, cause);
	}
}
