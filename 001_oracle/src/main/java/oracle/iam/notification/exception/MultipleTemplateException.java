package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Custom Exception class used in the notification framework to denote the template identifier
 * uniquely identify a template exception.
 */
public class MultipleTemplateException extends SuperException {

	/**
	 * Thrown when a template identifier matches more than one template; the cause holds the lookup
	 * failure.
	 */
	public MultipleTemplateException(String error, Throwable cause) {
		super(error, cause);
	}
}
