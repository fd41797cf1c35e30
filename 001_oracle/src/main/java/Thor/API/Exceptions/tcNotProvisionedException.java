package Thor.API.Exceptions;

/**
 * Thrown when the resource is not provisioned to the user or organization.
 */
public class tcNotProvisionedException extends Exception {

	public tcNotProvisionedException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcNotProvisionedException(String message) {
		super(message);
	}
}
