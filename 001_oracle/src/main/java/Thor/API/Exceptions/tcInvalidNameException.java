package Thor.API.Exceptions;

/**
 * Thrown when a name is empty or not valid for the item.
 */
public class tcInvalidNameException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcInvalidNameException() {
		super();
	}

	public tcInvalidNameException(String message) {
		super(message);
	}
}
