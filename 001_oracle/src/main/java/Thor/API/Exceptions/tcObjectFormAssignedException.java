package Thor.API.Exceptions;

/**
 * Thrown when a form is already assigned to the object.
 */
public class tcObjectFormAssignedException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcObjectFormAssignedException() {
		super();
	}

	public tcObjectFormAssignedException(String message) {
		super(message);
	}
}
