package Thor.API.Exceptions;

/**
 * Thrown when no policy matches the given key or name.
 */
public class tcPolicyNotFoundException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcPolicyNotFoundException() {
		super();
	}

	public tcPolicyNotFoundException(String message) {
		super(message);
	}
}
