package Thor.API.Exceptions;

/**
 * Thrown when no group matches the given key or name.
 */
public class tcGroupNotFoundException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcGroupNotFoundException() {
		super();
	}

	public tcGroupNotFoundException(String message) {
		super(message);
	}
}
