/*
 * Checked exception for SOD service failures, built from a message, a cause, or both; the two
 * two-argument forms differ only in the cause's type.
 */
package oracle.iam.rolesod.exception;

public class RoleSODServiceException extends Exception {
	public RoleSODServiceException(String message) {
		super(message);
	}

	public RoleSODServiceException(Exception cause) {
		super(cause);
	}

	public RoleSODServiceException(String message,
			Exception cause) {
		super(message, cause);
	}

	public RoleSODServiceException(String message,
			Throwable cause) {
		super(message, cause);
	}
}
