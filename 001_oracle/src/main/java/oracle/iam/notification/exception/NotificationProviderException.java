package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Thrown when a notification provider cannot be set up or cannot deliver; the message tells why.
 */
public class NotificationProviderException extends SuperException {

	/**
	 * Takes a message only; a cause is attached afterwards with initCause, as
	 * NotificationServiceImpl.notify does.
	 */
	public NotificationProviderException(String msg) {
		super(msg);
	}
}
