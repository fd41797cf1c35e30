package Thor.API.Exceptions;

/**
 * Thrown when the group to be removed is not an administrator of the queue.
 */
public class tcNotExistingAdministratorException extends Exception {

	public tcNotExistingAdministratorException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcNotExistingAdministratorException(String message) {
		super(message);
	}
}
