package Thor.API.Exceptions;

/**
 * Thrown when a column name does not name a known column.
 */
public class tcInvalidColumnException extends Exception {

	public tcInvalidColumnException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcInvalidColumnException(String message) {
		super(message);
	}
}
