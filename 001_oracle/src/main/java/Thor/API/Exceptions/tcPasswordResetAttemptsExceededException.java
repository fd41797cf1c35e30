package Thor.API.Exceptions;

/**
 * Thrown when the user has failed to reset the password more often than allowed.
 */
public class tcPasswordResetAttemptsExceededException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcPasswordResetAttemptsExceededException() {
		super();
	}

	public tcPasswordResetAttemptsExceededException(String message) {
		super(message);
	}
}
