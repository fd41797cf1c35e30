/*
 * Unchecked error for an invalid owner type, created only through its default no-argument
 * constructor.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Invalid owner type exception
 */
public class InvalidOwnerTypeException extends SuperRuntimeException {
	private static final long serialVersionUID = -26049605721103177L;
}
