package oracle.iam.identity.exception;

/**
 * Raised when a role with the same name already exists.
 */
public class RoleAlreadyExistsException extends RoleManagerException {

	public RoleAlreadyExistsException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleAlreadyExistsException(String message, Throwable cause) {
		super(message, cause);
	}
}
