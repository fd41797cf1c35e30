package Thor.API.Exceptions;

/**
 * Thrown when the given administrator is not assigned to the object.
 */
public class tcAdminNotFoundException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcAdminNotFoundException() {
		super();
	}

	public tcAdminNotFoundException(String message) {
		super(message);
	}
}
