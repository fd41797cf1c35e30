package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperServiceException;

/**
 * Custom Exception class used in the Notification framework to denote non availability of the
 * Lastmodifydate parameter value during establishing a point of time difference with the current
 * date and find the number of messages in a specified time range.
 */
public class LastModifyDateNotSetException extends SuperServiceException {

	/**
	 * Raised when no last modify date is available to measure a time range against the current
	 * date.
	 */
	public LastModifyDateNotSetException(String error) {
		super(error);
	}

}
