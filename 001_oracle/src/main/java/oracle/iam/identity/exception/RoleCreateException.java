package oracle.iam.identity.exception;

/**
 * Raised when a role cannot be created.
 */
public class RoleCreateException extends RoleManagerException {

	public RoleCreateException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleCreateException(String message, Throwable cause) {
		super(message, cause);
	}
}
