package oracle.iam.identity.exception;

/**
 * Raised when a role category cannot be created.
 */
public class RoleCategoryCreateException extends RoleManagerException {

	public RoleCategoryCreateException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleCategoryCreateException(String message, Throwable cause) {
		super(message, cause);
	}
}
