package Thor.API.Exceptions;

/**
 * Thrown when a value is not valid for its field or lookup.
 */
public class tcInvalidValueException extends Exception {

	public tcInvalidValueException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcInvalidValueException(String message) {
		super(message);
	}
}
