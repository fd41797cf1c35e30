/*
 * Organization-manager failure for disabling, always built with a message and an optional cause.
 */
package oracle.iam.identity.exception;

public class OrganizationDisableException extends OrganizationManagerException {
	public OrganizationDisableException(String message) {
		super(message);
	}

	public OrganizationDisableException(String message, Throwable cause) {
		super(message, cause);
	}
}
