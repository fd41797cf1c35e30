package Thor.API.Exceptions;

/**
 * Thrown when no adapter matches the given key or name.
 */
public class tcNoAdapterException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcNoAdapterException() {
		super();
	}

	public tcNoAdapterException(String message) {
		super(message);
	}
}
