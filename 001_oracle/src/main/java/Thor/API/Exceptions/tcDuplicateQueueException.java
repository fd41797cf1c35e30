package Thor.API.Exceptions;

/**
 * Thrown when a queue is created under a name that is already taken.
 */
public class tcDuplicateQueueException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcDuplicateQueueException() {
		super();
	}

	public tcDuplicateQueueException(String message) {
		super(message);
	}
}
