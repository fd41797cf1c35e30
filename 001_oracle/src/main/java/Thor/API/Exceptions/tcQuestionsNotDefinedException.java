package Thor.API.Exceptions;

/**
 * Thrown when no challenge questions are defined.
 */
public class tcQuestionsNotDefinedException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcQuestionsNotDefinedException() {
		super();
	}

	public tcQuestionsNotDefinedException(String message) {
		super(message);
	}
}
