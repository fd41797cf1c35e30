package Thor.API.Exceptions;

/**
 * Thrown when the process named is not an atomic (provisioning) process.
 */
public class tcNotAtomicProcessException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcNotAtomicProcessException() {
		super();
	}

	public tcNotAtomicProcessException(String message) {
		super(message);
	}
}
