package Thor.API.Exceptions;

/**
 * Thrown when the group given as administrator cannot administer the object.
 */
public class tcAdminGroupInvalidException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcAdminGroupInvalidException() {
		super();
	}

	public tcAdminGroupInvalidException(String message) {
		super(message);
	}
}
