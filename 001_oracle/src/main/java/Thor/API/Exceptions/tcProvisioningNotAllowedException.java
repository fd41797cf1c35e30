package Thor.API.Exceptions;

/**
 * Thrown when the resource may not be provisioned to the target.
 */
public class tcProvisioningNotAllowedException extends Exception {

	/**
	 * Neither message nor cause is set, so both getters return null.
	 */
	public tcProvisioningNotAllowedException() {
		super();
	}

	public tcProvisioningNotAllowedException(String message) {
		super(message);
	}
}
