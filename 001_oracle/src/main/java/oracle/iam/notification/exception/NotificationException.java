package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Custom Exception class used in the notification framework to denote the template related
 * exceptions.
 */
public class NotificationException extends SuperException {
	/**
	 * Used when there is no underlying cause to chain.
	 */
	public NotificationException(String msg) {
		super(msg);
	}

	/**
	 * Chains the cause of the template failure.
	 */
	public NotificationException(String error, Throwable cause) {
		super(error, cause);
	}
}
