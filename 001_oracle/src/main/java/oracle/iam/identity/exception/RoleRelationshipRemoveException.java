package oracle.iam.identity.exception;

/**
 * Raised when a role relationship cannot be removed.
 */
public class RoleRelationshipRemoveException extends RoleManagerException {

	public RoleRelationshipRemoveException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleRelationshipRemoveException(String message, Throwable cause) {
		super(message, cause);
	}
}
