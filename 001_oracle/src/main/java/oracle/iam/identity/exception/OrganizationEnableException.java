/*
 * Organization-manager failure for enabling, requiring a message and optionally a cause.
 */
package oracle.iam.identity.exception;

public class OrganizationEnableException extends OrganizationManagerException {
	public OrganizationEnableException(String message) {
		super(message);
	}
	
	public OrganizationEnableException(String message, Throwable cause) {
		super(message, cause);
	}
}
