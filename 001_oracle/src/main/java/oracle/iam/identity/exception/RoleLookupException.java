package oracle.iam.identity.exception;

/**
 * Raised when the details of a role cannot be read.
 */
public class RoleLookupException extends RoleManagerException {

	public RoleLookupException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleLookupException(String message, Throwable cause) {
		super(message, cause);
	}
}
