package Thor.API.Exceptions;

/**
 * Thrown when no form matches the given key or name.
 */
public class tcFormNotFoundException extends Exception {

	public tcFormNotFoundException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcFormNotFoundException(String message) {
		super(message);
	}
}
