package Thor.API.Exceptions;

/**
 * Thrown when a form is not assigned to the object.
 */
public class tcObjectFormNotAssignedException extends Exception {

	public tcObjectFormNotAssignedException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcObjectFormNotAssignedException(String message) {
		super(message);
	}
}
