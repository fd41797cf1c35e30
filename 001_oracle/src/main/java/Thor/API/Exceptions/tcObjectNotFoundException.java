package Thor.API.Exceptions;

/**
 * Thrown when no resource object matches the given key or name.
 */
public class tcObjectNotFoundException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcObjectNotFoundException() {
		super();
	}

	public tcObjectNotFoundException(String message) {
		super(message);
	}
}
