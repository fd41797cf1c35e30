package Thor.API.Exceptions;

/**
 * Thrown by the API operations for a failure that no more specific exception describes. It may
 * carry an error code naming the failure in the message bundles (for example
 * "duplicateChildFormData"), which callers read to tell failures apart.
 */
public class tcAPIException extends Exception {

	/**
	 * No constructor sets this, so it stays null until setErrorCode is called.
	 */
	private String errorCode;

	public tcAPIException() {
		super();
	}

	public tcAPIException(String message) {
		super(message);
	}

	/**
	 * Keeps the underlying failure as the cause, so its stack trace stays reachable.
	 */
	public tcAPIException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * The error code, or null when the exception was made without one.
	 */
	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
}
