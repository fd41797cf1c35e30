package Thor.API.Exceptions;

/**
 * Thrown when an attribute name or value given to an operation is not valid for it.
 */
public class tcInvalidAttributeException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcInvalidAttributeException() {
		super();
	}

	public tcInvalidAttributeException(String message) {
		super(message);
	}
}
