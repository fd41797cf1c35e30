package Thor.API.Exceptions;

/**
 * Thrown when no task matches the given key or name.
 */
public class tcTaskNotFoundException extends Exception {

	public tcTaskNotFoundException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcTaskNotFoundException(String message) {
		super(message);
	}
}
