package oracle.iam.identity.exception;

/**
 * Raised when the role memberships of a user cannot be read.
 */
public class UserMembershipException extends RoleManagerException {

	public UserMembershipException(String message) {
		super(message);
	}

	public UserMembershipException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Unlike its siblings this one also accepts a cause alone.
	 */
	public UserMembershipException(Throwable cause) {
		super(cause);
	}
}
