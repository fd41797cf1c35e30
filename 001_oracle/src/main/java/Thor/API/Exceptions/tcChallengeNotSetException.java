package Thor.API.Exceptions;

/**
 * Thrown at login when the user has not yet set answers to the challenge questions.
 */
public class tcChallengeNotSetException extends Exception {

	public tcChallengeNotSetException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcChallengeNotSetException(String message) {
		super(message);
	}
}
