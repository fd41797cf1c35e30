package Thor.API.Exceptions;

/**
 * Thrown when more than one system property matches the given keyword.
 */
public class tcDuplicatePropertyException extends Exception {

	public tcDuplicatePropertyException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcDuplicatePropertyException(String message) {
		super(message);
	}
}
