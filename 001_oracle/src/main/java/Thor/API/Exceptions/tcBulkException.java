package Thor.API.Exceptions;

/**
 * Thrown when one or more items of a bulk operation fail.
 */
public class tcBulkException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcBulkException() {
		super();
	}

	public tcBulkException(String message) {
		super(message);
	}
}
