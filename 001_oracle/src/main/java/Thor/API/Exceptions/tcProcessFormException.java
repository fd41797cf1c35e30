package Thor.API.Exceptions;

/**
 * Thrown when a process form cannot be used for the asked operation.
 */
public class tcProcessFormException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcProcessFormException() {
		super();
	}

	public tcProcessFormException(String message) {
		super(message);
	}
}
