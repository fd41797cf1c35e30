package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * General unchecked reconciliation failure; both the message and the cause may be null.
 */
public class ReconciliationException extends SuperRuntimeException {
	private static final long serialVersionUID = -79163841301968958L;

	/**
	 * @param message
	 *            may be <code>null</code>
	 */
	public ReconciliationException(String message) {
		super(message);
	}

	/**
	 * @param message
	 *            may be <code>null</code>
	 * @param cause
	 *            may be <code>null</code>
	 */
	public ReconciliationException(String message, Throwable cause) {
		super(message, cause);
	}

}
