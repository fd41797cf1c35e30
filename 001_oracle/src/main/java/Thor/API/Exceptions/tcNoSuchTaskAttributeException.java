package Thor.API.Exceptions;

/**
 * Thrown when a scheduled task has no attribute of the given name.
 */
public class tcNoSuchTaskAttributeException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcNoSuchTaskAttributeException() {
		super();
	}

	public tcNoSuchTaskAttributeException(String message) {
		super(message);
	}
}
