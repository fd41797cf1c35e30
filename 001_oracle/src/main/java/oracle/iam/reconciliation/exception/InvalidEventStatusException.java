/*
 * Unchecked error for an invalid event status, created only through its default no-argument
 * constructor.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Invalid event status exception
 */
public class InvalidEventStatusException extends SuperRuntimeException {
	private static final long serialVersionUID = 4882632400308910293L;

}
