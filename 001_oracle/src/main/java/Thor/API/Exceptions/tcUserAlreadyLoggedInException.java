package Thor.API.Exceptions;

/**
 * Thrown when the user is already logged in.
 */
public class tcUserAlreadyLoggedInException extends Exception {

	/**
	 * Leaves the detail message null, so getMessage() returns null.
	 */
	public tcUserAlreadyLoggedInException() {
		super();
	}

	/**
	 * The message becomes the detail message, and no cause is attached.
	 */
	public tcUserAlreadyLoggedInException(String message) {
		super(message);
	}
}
