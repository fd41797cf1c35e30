package oracle.iam.identity.exception;

/**
 * Raised when the members, children or parents of a role cannot be read.
 */
public class RoleMemberException extends RoleManagerException {

	public RoleMemberException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleMemberException(String message, Throwable cause) {
		super(message, cause);
	}
}
