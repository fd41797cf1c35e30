package Thor.API.Exceptions;

/**
 * Thrown when the recipient has no email address.
 */
public class tcNoEmailAddressException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcNoEmailAddressException() {
		super();
	}

	public tcNoEmailAddressException(String message) {
		super(message);
	}
}
