package Thor.API.Exceptions;

/**
 * Thrown when a lookup code does not name a known lookup.
 */
public class tcInvalidLookupException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcInvalidLookupException() {
		super();
	}

	public tcInvalidLookupException(String message) {
		super(message);
	}
}
