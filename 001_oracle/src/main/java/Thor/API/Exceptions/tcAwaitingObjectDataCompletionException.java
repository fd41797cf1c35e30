package Thor.API.Exceptions;

/**
 * Thrown when a resource still waits for its object data to be completed.
 */
public class tcAwaitingObjectDataCompletionException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcAwaitingObjectDataCompletionException() {
		super();
	}

	public tcAwaitingObjectDataCompletionException(String message) {
		super(message);
	}
}
