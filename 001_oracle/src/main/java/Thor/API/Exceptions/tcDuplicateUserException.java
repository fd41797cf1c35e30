package Thor.API.Exceptions;

/**
 * Thrown when a user is created under a login that is already taken.
 */
public class tcDuplicateUserException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcDuplicateUserException() {
		super();
	}

	public tcDuplicateUserException(String message) {
		super(message);
	}
}
