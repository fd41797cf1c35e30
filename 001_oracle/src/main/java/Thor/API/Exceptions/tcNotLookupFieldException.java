package Thor.API.Exceptions;

/**
 * Thrown when a lookup operation is asked of a form field that is not a lookup field.
 */
public class tcNotLookupFieldException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcNotLookupFieldException() {
		super();
	}

	public tcNotLookupFieldException(String message) {
		super(message);
	}
}
