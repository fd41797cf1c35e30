package Thor.API.Exceptions;

/**
 * Thrown when a reconciliation event is changed after all its data was received.
 */
public class tcEventDataReceivedException extends Exception {

	public tcEventDataReceivedException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcEventDataReceivedException(String message) {
		super(message);
	}
}
