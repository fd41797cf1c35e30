package Thor.API.Exceptions;

/**
 * Thrown when a lookup code is created under a code that is already taken.
 */
public class tcDuplicateLookupCodeException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcDuplicateLookupCodeException() {
		super();
	}

	public tcDuplicateLookupCodeException(String message) {
		super(message);
	}
}
