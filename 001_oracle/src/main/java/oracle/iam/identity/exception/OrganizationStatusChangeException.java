package oracle.iam.identity.exception;

/**
 * Raised when an organization cannot be enabled or disabled.
 */
public class OrganizationStatusChangeException extends OrganizationManagerException {

	public OrganizationStatusChangeException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause; this class alone sets no error code.
	 */
	public OrganizationStatusChangeException(String message, Throwable cause) {
		super(message, cause);
	}
}
