package oracle.iam.identity.exception;

/**
 * Raised when a role category cannot be modified.
 */
public class RoleCategoryModifyException extends RoleManagerException {

	public RoleCategoryModifyException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleCategoryModifyException(String message, Throwable cause) {
		super(message, cause);
	}
}
