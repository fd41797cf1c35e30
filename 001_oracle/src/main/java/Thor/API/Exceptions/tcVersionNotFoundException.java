package Thor.API.Exceptions;

/**
 * Thrown when no form version matches the given version.
 */
public class tcVersionNotFoundException extends Exception {

	/**
	 * Leaves the detail message null, so getMessage() returns null.
	 */
	public tcVersionNotFoundException() {
		super();
	}

	/**
	 * The message becomes the detail message, and no cause is attached.
	 */
	public tcVersionNotFoundException(String message) {
		super(message);
	}
}
