package oracle.iam.identity.exception;

/**
 * Raised when a role relationship cannot be added.
 */
public class RoleRelationshipException extends RoleManagerException {

	public RoleRelationshipException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleRelationshipException(String message, Throwable cause) {
		super(message, cause);
	}
}
