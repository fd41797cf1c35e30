package Thor.API.Exceptions;

/**
 * Thrown when a property is not assigned to the form field.
 */
public class tcPropertyNotAssignedException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcPropertyNotAssignedException() {
		super();
	}

	public tcPropertyNotAssignedException(String message) {
		super(message);
	}
}
