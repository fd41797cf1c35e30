package Thor.API.Exceptions;

/**
 * Thrown when the resource may not be revoked.
 */
public class tcRevocationNotAllowedException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcRevocationNotAllowedException() {
		super();
	}

	public tcRevocationNotAllowedException(String message) {
		super(message);
	}
}
