/*
 * Unchecked error for organization creation, made either empty or wrapping a cause; it has no
 * message-only constructor.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class CreateOrganizationException extends SuperRuntimeException {
	private static final long serialVersionUID = -1121093575946737451L;


	public CreateOrganizationException() {
	}

	public CreateOrganizationException(Throwable cause) {
		super(cause);
	}

}
