package Thor.API.Exceptions;

/**
 * Thrown when a value does not satisfy a policy.
 */
public class tcPolicyFailedException extends Exception {

	public tcPolicyFailedException() {
		super();
	}

	/**
	 * No constructor takes a cause, so attach one with initCause, at most once.
	 */
	public tcPolicyFailedException(String message) {
		super(message);
	}
}
