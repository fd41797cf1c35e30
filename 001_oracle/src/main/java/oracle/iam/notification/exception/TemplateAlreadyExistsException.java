package oracle.iam.notification.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * Custom Exception class used in the notification framework to denote the template is already
 * present for the given template name.
 */
public class TemplateAlreadyExistsException extends SuperException {

	/**
	 * Chains the cause when a template with the same name already exists.
	 */
	public TemplateAlreadyExistsException(String error, Throwable cause) {
		super(error, cause);
	}
}
