package Thor.API.Exceptions;

/**
 * Thrown when no process matches the given key or name.
 */
public class tcProcessNotFoundException extends Exception {

	public tcProcessNotFoundException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcProcessNotFoundException(String message) {
		super(message);
	}
}
