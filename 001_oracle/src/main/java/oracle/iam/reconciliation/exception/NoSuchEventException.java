/*
 * Unchecked error when no matching event is found, created only through its default no-argument
 * constructor.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * No matching event found exception
 */
public class NoSuchEventException extends SuperRuntimeException {
	private static final long serialVersionUID = -6832021215808115469L;

}
