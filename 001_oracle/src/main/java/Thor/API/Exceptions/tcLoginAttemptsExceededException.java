package Thor.API.Exceptions;

/**
 * Thrown when the user has failed to log in more often than allowed.
 */
public class tcLoginAttemptsExceededException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcLoginAttemptsExceededException() {
		super();
	}

	public tcLoginAttemptsExceededException(String message) {
		super(message);
	}
}
