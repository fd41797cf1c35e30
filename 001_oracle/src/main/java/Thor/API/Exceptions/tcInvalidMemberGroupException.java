package Thor.API.Exceptions;

/**
 * Thrown when a group cannot become a member of the given group.
 */
public class tcInvalidMemberGroupException extends Exception {

	public tcInvalidMemberGroupException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcInvalidMemberGroupException(String message) {
		super(message);
	}
}
