package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperServiceException;

/**
 * Custom Exception class used in the Notification framework to denote the non availability of user
 * details for the given login.
 */
public class UserDetailsNotFoundException extends SuperServiceException {
	/**
	 * The message names the login whose user details were not found.
	 */
	public UserDetailsNotFoundException(String error) {
		super(error);
	}
}
