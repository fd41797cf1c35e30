package oracle.iam.identity.exception;

/**
 * Raised when the role categories cannot be browsed.
 */
public class RoleCategoryBrowseException extends RoleManagerException {

	public RoleCategoryBrowseException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleCategoryBrowseException(String message, Throwable cause) {
		super(message, cause);
	}
}
