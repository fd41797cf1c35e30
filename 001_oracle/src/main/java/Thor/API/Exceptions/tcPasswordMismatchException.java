package Thor.API.Exceptions;

/**
 * Thrown when the new password and its confirmation differ.
 */
public class tcPasswordMismatchException extends Exception {

	public tcPasswordMismatchException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcPasswordMismatchException(String message) {
		super(message);
	}
}
