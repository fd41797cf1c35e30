package Thor.API.Exceptions;

/**
 * Thrown when a required field has no value.
 */
public class tcRequiredDataMissingException extends Exception {

	public tcRequiredDataMissingException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcRequiredDataMissingException(String message) {
		super(message);
	}
}
