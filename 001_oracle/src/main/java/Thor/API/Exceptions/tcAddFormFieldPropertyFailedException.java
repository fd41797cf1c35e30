package Thor.API.Exceptions;

/**
 * Thrown when a property cannot be added to a form field.
 */
public class tcAddFormFieldPropertyFailedException extends Exception {

	public tcAddFormFieldPropertyFailedException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcAddFormFieldPropertyFailedException(String message) {
		super(message);
	}
}
