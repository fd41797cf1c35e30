package Thor.API.Exceptions;

/**
 * Thrown when a group is created under a name that is already taken.
 */
public class tcDuplicateGroupException extends Exception {

	public tcDuplicateGroupException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcDuplicateGroupException(String message) {
		super(message);
	}
}
