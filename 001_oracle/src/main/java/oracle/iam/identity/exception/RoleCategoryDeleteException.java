package oracle.iam.identity.exception;

/**
 * Raised when a role category cannot be deleted.
 */
public class RoleCategoryDeleteException extends RoleManagerException {

	public RoleCategoryDeleteException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleCategoryDeleteException(String message, Throwable cause) {
		super(message, cause);
	}
}
