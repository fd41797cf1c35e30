package oracle.iam.identity.exception;

/**
 * Raised when a role category search fails.
 */
public class RoleCategorySearchException extends RoleManagerException {

	public RoleCategorySearchException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleCategorySearchException(String message, Throwable cause) {
		super(message, cause);
	}
}
