package oracle.iam.identity.exception;

/**
 * Raised when a role relationship cannot be updated.
 */
public class RoleRelationshipUpdateException extends RoleManagerException {

	public RoleRelationshipUpdateException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleRelationshipUpdateException(String message, Throwable cause) {
		super(message, cause);
	}
}
