package Thor.API.Exceptions;

/**
 * Thrown when the given password is not the user's password.
 */
public class tcPasswordIncorrectException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcPasswordIncorrectException() {
		super();
	}

	public tcPasswordIncorrectException(String message) {
		super(message);
	}
}
