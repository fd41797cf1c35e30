package Thor.API.Exceptions;

/**
 * Thrown when an email definition is not of the type the operation needs.
 */
public class tcInvalidEmailTypeException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcInvalidEmailTypeException() {
		super();
	}

	public tcInvalidEmailTypeException(String message) {
		super(message);
	}
}
