package Thor.API.Exceptions;

/**
 * Thrown when a field cannot be added to a form version.
 */
public class tcAddFieldFailedException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcAddFieldFailedException() {
		super();
	}

	public tcAddFieldFailedException(String message) {
		super(message);
	}
}
