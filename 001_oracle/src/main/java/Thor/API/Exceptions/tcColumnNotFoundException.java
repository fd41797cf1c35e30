package Thor.API.Exceptions;

/**
 * Thrown when a result set holds no column of the asked name.
 */
public class tcColumnNotFoundException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcColumnNotFoundException() {
		super();
	}

	public tcColumnNotFoundException(String message) {
		super(message);
	}
}
