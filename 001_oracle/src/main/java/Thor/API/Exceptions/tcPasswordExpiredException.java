package Thor.API.Exceptions;

/**
 * Thrown at login when the user's password has expired.
 */
public class tcPasswordExpiredException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcPasswordExpiredException() {
		super();
	}

	public tcPasswordExpiredException(String message) {
		super(message);
	}
}
