package Thor.API.Exceptions;

/**
 * Thrown when the member to be added already belongs to the queue.
 */
public class tcExistingMemberException extends Exception {

	public tcExistingMemberException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcExistingMemberException(String message) {
		super(message);
	}
}
