package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/** This exception thrown to denote the error which may occur during notification data resolution */
public class UnresolvedNotificationDataException extends SuperException {

	/**
	 * The wrapped exception holds the failure from notification data resolution.
	 */
	public UnresolvedNotificationDataException(String msg, Exception ex) {
		super(msg, ex);

	}

}
