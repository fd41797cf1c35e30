package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/** Custom Exception class used in the notification framework to denote the template not found. */
public class TemplateNotFoundException extends SuperException {

	/**
	 * Chains the lookup failure for the missing template.
	 */
	public TemplateNotFoundException(String error, Throwable cause) {
		super(error, cause);
	}
}
