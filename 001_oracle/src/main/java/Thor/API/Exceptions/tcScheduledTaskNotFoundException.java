package Thor.API.Exceptions;

/**
 * Thrown when no scheduled task matches the given key or name.
 */
public class tcScheduledTaskNotFoundException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcScheduledTaskNotFoundException() {
		super();
	}

	public tcScheduledTaskNotFoundException(String message) {
		super(message);
	}
}
