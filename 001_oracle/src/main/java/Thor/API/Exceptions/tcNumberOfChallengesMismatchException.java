package Thor.API.Exceptions;

/**
 * Thrown when the number of answers given differs from the number of challenge questions.
 */
public class tcNumberOfChallengesMismatchException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcNumberOfChallengesMismatchException() {
		super();
	}

	public tcNumberOfChallengesMismatchException(String message) {
		super(message);
	}
}
