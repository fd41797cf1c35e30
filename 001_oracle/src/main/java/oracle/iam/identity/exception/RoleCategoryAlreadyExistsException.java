package oracle.iam.identity.exception;

/**
 * Raised when a role category with the same name already exists.
 */
public class RoleCategoryAlreadyExistsException extends RoleManagerException {

	public RoleCategoryAlreadyExistsException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleCategoryAlreadyExistsException(String message, Throwable cause) {
		super(message, cause);
	}
}
