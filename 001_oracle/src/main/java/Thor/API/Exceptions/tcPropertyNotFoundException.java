package Thor.API.Exceptions;

/**
 * Thrown when no property matches the given name.
 */
public class tcPropertyNotFoundException extends Exception {

	public tcPropertyNotFoundException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcPropertyNotFoundException(String message) {
		super(message);
	}
}
