package Thor.API.Exceptions;

/**
 * Thrown when a resource still waits for its approval data to be completed.
 */
public class tcAwaitingApprovalDataCompletionException extends Exception {

	public tcAwaitingApprovalDataCompletionException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcAwaitingApprovalDataCompletionException(String message) {
		super(message);
	}
}
