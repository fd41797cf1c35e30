package Thor.API.Exceptions;

/**
 * Thrown when no form field matches the given key or name.
 */
public class tcFormFieldNotFoundException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcFormFieldNotFoundException() {
		super();
	}

	public tcFormFieldNotFoundException(String message) {
		super(message);
	}
}
