package Thor.API.Exceptions;

/**
 * Thrown when the object is not assigned to the target.
 */
public class tcObjectNotAssignedException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcObjectNotAssignedException() {
		super();
	}

	public tcObjectNotAssignedException(String message) {
		super(message);
	}
}
