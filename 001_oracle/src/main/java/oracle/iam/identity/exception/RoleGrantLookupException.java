package oracle.iam.identity.exception;

/**
 * Raised when the details of a role grant cannot be read.
 */
public class RoleGrantLookupException extends RoleManagerException {

	public RoleGrantLookupException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleGrantLookupException(String message, Throwable cause) {
		super(message, cause);
	}
}
