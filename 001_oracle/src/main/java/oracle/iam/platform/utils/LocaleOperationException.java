package oracle.iam.platform.utils;

/**
 * Exception thrown on encountering problems during a locale operation.
 */
public class LocaleOperationException
extends SuperException {
    /** Constructs an instance of <code>LocaleOperationException</code>
     *  with no detail message.
     */
    public LocaleOperationException() {
	// No message and no cause, so callers catching this learn only the type.
	super();
    }

    /** Constructs an instance of <code>LocaleOperationException</code>
     *  with the specified cause.
     *
     * @param cause the root cause
     */
    public LocaleOperationException(Throwable cause) {
	// Wraps a lower-level failure so the original stack trace stays reachable through getCause().
	super(cause);
    }

    /** Constructs an instance of <code>LocaleOperationException</code>
     *  with the specified detail message.
     *
     * @param message the detail message
     */
    public LocaleOperationException(String message) {
	super(message);
    }

    /** Constructs an instance of <code>LocaleOperationException</code>
     *  with the specified detail message and cause.
     *
     * @param message the detail message
     * @param cause the root cause
     */
    public LocaleOperationException(String message,
				    Throwable cause) {
	// Keeps both the message and the underlying cause for the failed locale operation.
	super(message,
	      cause);
    }
}
