package Thor.API.Exceptions;

/**
 * Thrown when more than one record matches where one is expected.
 */
public class tcMultipleMatchesFoundException extends Exception {

	public tcMultipleMatchesFoundException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcMultipleMatchesFoundException(String message) {
		super(message);
	}
}
