package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/** This exception is thrown to denote the error in resolving the notification data */
public class NotificationResolverNotFoundException extends SuperException {
	/**
	 * The wrapped exception explains why the notification data could not be resolved.
	 */
	public NotificationResolverNotFoundException(String msg, Exception ex) {
		super(msg, ex);
	}

}
