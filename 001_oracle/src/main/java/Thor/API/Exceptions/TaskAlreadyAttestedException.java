package Thor.API.Exceptions;

/**
 * Thrown when an attestation task that was already submitted is changed again.
 */
public class TaskAlreadyAttestedException extends Exception {

	public TaskAlreadyAttestedException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public TaskAlreadyAttestedException(String message) {
		super(message);
	}
}
