/*
 * Unchecked error for an unrecognised change type, raised only through its default no-argument
 * constructor.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Invalid change type exception
 */
public class InvalidChangeTypeException extends SuperRuntimeException {
	private static final long serialVersionUID = 5150043883616220201L;
}
