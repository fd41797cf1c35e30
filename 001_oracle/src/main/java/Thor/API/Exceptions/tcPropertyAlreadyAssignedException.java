package Thor.API.Exceptions;

/**
 * Thrown when a property is already assigned to the form field.
 */
public class tcPropertyAlreadyAssignedException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcPropertyAlreadyAssignedException() {
		super();
	}

	public tcPropertyAlreadyAssignedException(String message) {
		super(message);
	}
}
