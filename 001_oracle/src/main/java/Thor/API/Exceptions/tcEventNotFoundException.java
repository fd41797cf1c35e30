package Thor.API.Exceptions;

/**
 * Thrown when no reconciliation event matches the given key.
 */
public class tcEventNotFoundException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcEventNotFoundException() {
		super();
	}

	public tcEventNotFoundException(String message) {
		super(message);
	}
}
