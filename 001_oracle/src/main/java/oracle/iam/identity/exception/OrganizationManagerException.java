/*
 * Common parent of the organization exceptions, inheriting IdentityException's parameter and
 * error-code handling and forwarding every constructor argument unchanged.
 */
package oracle.iam.identity.exception;

public class OrganizationManagerException extends IdentityException {
	public OrganizationManagerException() {
		super();
	}

	public OrganizationManagerException(String message) {
		super(message);
	}

	public OrganizationManagerException(String message, Throwable cause) {
		super(message, cause);
	}

	public OrganizationManagerException(Throwable cause) {
		super(cause);
	}
	
}
