package Thor.API.Exceptions;

/**
 * Thrown when no form entry matches the given key.
 */
public class tcFormEntryNotFoundException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcFormEntryNotFoundException() {
		super();
	}

	public tcFormEntryNotFoundException(String message) {
		super(message);
	}
}
