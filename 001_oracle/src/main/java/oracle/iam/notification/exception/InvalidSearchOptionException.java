package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Custom Exception class used in the notification framework to denote the Invalid search option
 * exceptions.
 */
public class InvalidSearchOptionException extends SuperException {

	/**
	 * The message describes which search option was rejected.
	 */
	public InvalidSearchOptionException(String error) {
		super(error);
	}

	/**
	 * Creates the exception with no message.
	 */
	public InvalidSearchOptionException() {
	}
}
