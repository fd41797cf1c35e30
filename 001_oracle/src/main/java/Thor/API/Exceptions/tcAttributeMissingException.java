package Thor.API.Exceptions;

/**
 * Thrown when an attribute that the operation needs is not in the given map.
 */
public class tcAttributeMissingException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcAttributeMissingException() {
		super();
	}

	public tcAttributeMissingException(String message) {
		super(message);
	}
}
