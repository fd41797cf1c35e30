package Thor.API.Exceptions;

/**
 * Thrown when no queue matches the given key or name.
 */
public class tcQueueNotFoundException extends Exception {

	public tcQueueNotFoundException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcQueueNotFoundException(String message) {
		super(message);
	}
}
