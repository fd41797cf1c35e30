package oracle.iam.identity.exception;

/**
 * Raised when a role cannot be deleted.
 */
public class RoleDeleteException extends RoleManagerException {

	public RoleDeleteException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleDeleteException(String message, Throwable cause) {
		super(message, cause);
	}
}
