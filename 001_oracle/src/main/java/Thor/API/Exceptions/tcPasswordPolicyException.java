package Thor.API.Exceptions;

/**
 * Thrown when a password does not satisfy the password policy.
 */
public class tcPasswordPolicyException extends Exception {

	/**
	 * This is a checked exception, so every method throwing it must declare it.
	 */
	public tcPasswordPolicyException() {
		super();
	}

	public tcPasswordPolicyException(String message) {
		super(message);
	}
}
