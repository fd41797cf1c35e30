package Thor.API.Exceptions;

/**
 * Thrown when the item is in use or protected and may not be deleted.
 */
public class tcDeleteNotAllowedException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcDeleteNotAllowedException() {
		super();
	}

	public tcDeleteNotAllowedException(String message) {
		super(message);
	}
}
