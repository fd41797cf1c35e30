package Thor.API.Exceptions;

/**
 * Thrown when an update is based on data that someone else changed meanwhile.
 */
public class tcStaleDataUpdateException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcStaleDataUpdateException() {
		super();
	}

	public tcStaleDataUpdateException(String message) {
		super(message);
	}
}
