package oracle.iam.identity.exception;

/**
 * Common parent for role, role category, role grant and role relationship failures, inheriting
 * error code and parameter handling from IdentityException.
 */
public class RoleManagerException extends IdentityException {
	/**
	 * The parent alone offers the no-argument and cause-only forms; most subclasses require a
	 * message.
	 */
	public RoleManagerException() {
		super();
	}

	public RoleManagerException(String message) {
		super(message);
	}

	public RoleManagerException(String message, Throwable cause) {
		super(message, cause);
	}

	public RoleManagerException(Throwable cause) {
		super(cause);
	}

}
