package Thor.API.Exceptions;

/**
 * Thrown when a form has no active version defined.
 */
public class tcVersionNotDefinedException extends Exception {

	/**
	 * Leaves the detail message null, so getMessage() returns null.
	 */
	public tcVersionNotDefinedException() {
		super();
	}

	/**
	 * Checked exception, since it extends Exception rather than RuntimeException.
	 */
	public tcVersionNotDefinedException(String message) {
		super(message);
	}
}
