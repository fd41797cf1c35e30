package oracle.iam.selfservice.exception;

/**
 * Thrown when the new password does not satisfy the password policy.
 */
public class PasswordPolicyException extends AuthSelfServiceException {

	/**
	 * The length of the full class name: 56. Renaming or moving the class changes it and breaks
	 * reading instances serialized before.
	 */
	private static final long serialVersionUID = PasswordPolicyException.class.getName().length();

	/**
	 *
	 * @param message As a string
	 * @param throwable As a throwable exception
	 */
	public PasswordPolicyException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * 
	 * @param message As a string 
	 */
	public PasswordPolicyException(String message) {
		super(message);
	}
}
