package Thor.API.Exceptions;

/**
 * Thrown when no record matches the given id.
 */
public class tcIDNotFoundException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcIDNotFoundException() {
		super();
	}

	public tcIDNotFoundException(String message) {
		super(message);
	}
}
