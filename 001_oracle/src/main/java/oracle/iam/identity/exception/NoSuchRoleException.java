package oracle.iam.identity.exception;

/**
 * Raised when no role matches the given key or attribute value.
 */
public class NoSuchRoleException extends RoleManagerException {

	public NoSuchRoleException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public NoSuchRoleException(String message, Throwable cause) {
		super(message, cause);
	}
}
