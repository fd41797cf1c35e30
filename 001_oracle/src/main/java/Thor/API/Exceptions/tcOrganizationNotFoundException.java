package Thor.API.Exceptions;

/**
 * Thrown when no organization matches the given key or name.
 */
public class tcOrganizationNotFoundException extends Exception {

	public tcOrganizationNotFoundException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcOrganizationNotFoundException(String message) {
		super(message);
	}
}
