package oracle.iam.rolesod.exception;

/**
 * Checked failure raised when the caller may not read or change the role SOD conflicts.
 */
public class AccessDeniedException extends Exception {
	public AccessDeniedException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause, so its stack trace is reported with this one.
	 */
	public AccessDeniedException(String message,
			Throwable cause) {
		super(message, cause);
	}
}
