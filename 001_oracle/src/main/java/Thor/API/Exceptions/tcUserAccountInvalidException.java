package Thor.API.Exceptions;

/**
 * Thrown when no user account matches the given login.
 */
public class tcUserAccountInvalidException extends Exception {

	public tcUserAccountInvalidException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcUserAccountInvalidException(String message) {
		super(message);
	}
}
