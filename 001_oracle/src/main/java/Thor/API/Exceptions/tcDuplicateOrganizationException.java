package Thor.API.Exceptions;

/**
 * Thrown when an organization is created under a name that is already taken.
 */
public class tcDuplicateOrganizationException extends Exception {

	/**
	 * Leaves the message null, so code showing getMessage() must handle null.
	 */
	public tcDuplicateOrganizationException() {
		super();
	}

	public tcDuplicateOrganizationException(String message) {
		super(message);
	}
}
