package oracle.iam.selfservice.exception;

/**
 * Extends AuthSelfServiceException, so it reports a lock by type and message only, with no error
 * code.
 */
public class UserAccountLockedByAdminException extends AuthSelfServiceException {

	private static final long serialVersionUID = UserAccountLockedByAdminException.class.getName().length();

	/**
	 *
	 * @param message As a string
	 * @param throwable As a throwable exception
	 */
	public UserAccountLockedByAdminException(String message, Throwable throwable) {
		super(message, throwable);
	}
	
	/**
	 * 
	 * @param message As a string 
	 */
	public UserAccountLockedByAdminException(String message) {
		super(message);
	}
}
