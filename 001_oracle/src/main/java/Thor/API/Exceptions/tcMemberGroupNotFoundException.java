package Thor.API.Exceptions;

/**
 * Thrown when the member group is not a member of the given group.
 */
public class tcMemberGroupNotFoundException extends Exception {

	/**
	 * No message is set, so getMessage() returns null for this instance.
	 */
	public tcMemberGroupNotFoundException() {
		super();
	}

	public tcMemberGroupNotFoundException(String message) {
		super(message);
	}
}
