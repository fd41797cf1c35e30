package Thor.API.Exceptions;

/**
 * Thrown when the caller lacks the permissions the operation needs.
 */
public class tcInvalidPermissionsException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcInvalidPermissionsException() {
		super();
	}

	public tcInvalidPermissionsException(String message) {
		super(message);
	}
}
