package Thor.API.Exceptions;

/**
 * Thrown when no user matches the given key or login.
 */
public class tcUserNotFoundException extends Exception {

	/**
	 * Checked exception, so callers must catch it or declare it.
	 */
	public tcUserNotFoundException() {
		super();
	}

	/**
	 * The message is passed to Exception unchanged and returned by getMessage().
	 */
	public tcUserNotFoundException(String message) {
		super(message);
	}
}
