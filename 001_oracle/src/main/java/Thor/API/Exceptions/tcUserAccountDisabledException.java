package Thor.API.Exceptions;

/**
 * Thrown when the user account is disabled.
 */
public class tcUserAccountDisabledException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcUserAccountDisabledException() {
		super();
	}

	public tcUserAccountDisabledException(String message) {
		super(message);
	}
}
