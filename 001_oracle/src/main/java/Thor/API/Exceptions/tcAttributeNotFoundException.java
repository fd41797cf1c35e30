package Thor.API.Exceptions;

/**
 * Thrown when a named attribute does not exist.
 */
public class tcAttributeNotFoundException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcAttributeNotFoundException() {
		super();
	}

	public tcAttributeNotFoundException(String message) {
		super(message);
	}
}
