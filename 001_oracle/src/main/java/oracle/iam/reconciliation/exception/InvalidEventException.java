/*
 * Unchecked error for an invalid event; its single constructor requires a message, passed straight
 * to SuperRuntimeException.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Invalid event exception
 */
public class InvalidEventException extends SuperRuntimeException {
	private static final long serialVersionUID = 3744954217545853678L;

	public InvalidEventException(String message) {
		super(message);
	}

}
