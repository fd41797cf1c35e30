package Thor.API.Exceptions;

/**
 * Thrown when a column has no lookup attached.
 */
public class tcNoLookupException extends Exception {

	public tcNoLookupException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcNoLookupException(String message) {
		super(message);
	}
}
