package Thor.API.Exceptions;

/**
 * Thrown when the operation is not allowed in the item's current state.
 */
public class tcInvalidOperationException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcInvalidOperationException() {
		super();
	}

	public tcInvalidOperationException(String message) {
		super(message);
	}
}
