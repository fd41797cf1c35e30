package oracle.iam.identity.exception;

/**
 * Raised when the details of a role category cannot be read.
 */
public class RoleCategoryLookupException extends RoleManagerException {

	public RoleCategoryLookupException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleCategoryLookupException(String message, Throwable cause) {
		super(message, cause);
	}
}
