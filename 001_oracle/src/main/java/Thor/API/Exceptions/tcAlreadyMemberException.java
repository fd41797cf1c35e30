package Thor.API.Exceptions;

/**
 * Thrown when the member to be added already belongs to the target.
 */
public class tcAlreadyMemberException extends Exception {

	public tcAlreadyMemberException() {
		super();
	}

	/**
	 * The message is kept as given, null included, and no cause is attached.
	 */
	public tcAlreadyMemberException(String message) {
		super(message);
	}
}
