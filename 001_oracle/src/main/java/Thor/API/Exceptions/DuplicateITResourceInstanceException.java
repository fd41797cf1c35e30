package Thor.API.Exceptions;

/**
 * Thrown when an IT resource instance is created under a name that is already taken.
 */
public class DuplicateITResourceInstanceException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public DuplicateITResourceInstanceException() {
		super();
	}

	public DuplicateITResourceInstanceException(String message) {
		super(message);
	}
}
