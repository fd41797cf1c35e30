package Thor.API.Exceptions;

/**
 * Thrown when the member to be removed does not belong to the queue.
 */
public class tcNotExistingMemberException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcNotExistingMemberException() {
		super();
	}

	public tcNotExistingMemberException(String message) {
		super(message);
	}
}
