package Thor.API.Exceptions;

/**
 * Thrown when the item may not be changed.
 */
public class tcUpdateNotAllowedException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcUpdateNotAllowedException() {
		super();
	}

	public tcUpdateNotAllowedException(String message) {
		super(message);
	}
}
