package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Custom Exception class used in the notification framework to denote the ITResource not found
 * exception
 */
public class ITResourceNotFoundException extends SuperException {

	/**
	 * Wraps the lookup failure as the cause of the missing IT resource.
	 */
	public ITResourceNotFoundException(String error, Throwable cause) {
		super(error, cause);
	}

	/**
	 * The message alone identifies the resource that was not found.
	 */
	public ITResourceNotFoundException(String noTemplateFound) {
		super(noTemplateFound);
	}
}
