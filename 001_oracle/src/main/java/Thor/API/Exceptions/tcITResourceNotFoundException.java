package Thor.API.Exceptions;

/**
 * Thrown when no IT resource instance matches the given key or name.
 */
public class tcITResourceNotFoundException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcITResourceNotFoundException() {
		super();
	}

	public tcITResourceNotFoundException(String message) {
		super(message);
	}
}
