package oracle.iam.identity.exception;

/**
 * Raised when the details of a role relationship cannot be read.
 */
public class RoleRelationshipLookupException extends RoleManagerException {

	public RoleRelationshipLookupException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as cause; no error code is set here.
	 */
	public RoleRelationshipLookupException(String message, Throwable cause) {
		super(message, cause);
	}
}
