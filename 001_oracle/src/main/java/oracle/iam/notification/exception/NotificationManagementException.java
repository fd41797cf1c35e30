package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Custom Exception class used in the notification framework to denote the template/event
 * management/retrieval exception.
 */
public class NotificationManagementException extends SuperException {

	/**
	 * Chains the cause of the template or event management or retrieval failure.
	 */
	public NotificationManagementException(String error, Throwable cause)

	{
		super(error, cause);
	}

	/**
	 * Used when the failure has no underlying cause.
	 */
	public NotificationManagementException(String error) {
		super(error);
	}
}
