package Thor.API.Exceptions;

/**
 * Thrown when the given parent cannot be the parent of the item.
 */
public class tcInvalidParentException extends Exception {

	public tcInvalidParentException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcInvalidParentException(String message) {
		super(message);
	}
}
