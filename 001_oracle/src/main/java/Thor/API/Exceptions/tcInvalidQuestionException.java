package Thor.API.Exceptions;

/**
 * Thrown when a challenge question is not one of the defined questions.
 */
public class tcInvalidQuestionException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcInvalidQuestionException() {
		super();
	}

	public tcInvalidQuestionException(String message) {
		super(message);
	}
}
