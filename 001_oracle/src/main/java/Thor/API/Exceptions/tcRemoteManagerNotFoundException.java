package Thor.API.Exceptions;

/**
 * Thrown when no remote manager matches the given key or name.
 */
public class tcRemoteManagerNotFoundException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcRemoteManagerNotFoundException() {
		super();
	}

	public tcRemoteManagerNotFoundException(String message) {
		super(message);
	}
}
