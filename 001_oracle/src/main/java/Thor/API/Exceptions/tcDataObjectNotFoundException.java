package Thor.API.Exceptions;

/**
 * Thrown when no data object matches the given key or name.
 */
public class tcDataObjectNotFoundException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcDataObjectNotFoundException() {
		super();
	}

	public tcDataObjectNotFoundException(String message) {
		super(message);
	}
}
