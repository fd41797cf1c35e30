package Thor.API.Exceptions;

/**
 * Thrown when the group to be added is already an administrator of the queue.
 */
public class tcExistingAdministratorException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcExistingAdministratorException() {
		super();
	}

	public tcExistingAdministratorException(String message) {
		super(message);
	}
}
