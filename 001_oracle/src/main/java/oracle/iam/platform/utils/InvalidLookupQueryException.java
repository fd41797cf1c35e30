package oracle.iam.platform.utils;

/**
 * Checked exception type for a lookup query that is rejected as invalid; it adds no state of its
 * own beyond what SuperException keeps.
 */
public class InvalidLookupQueryException
extends SuperException {
    /**
     * Constructs an instance of <code>InvalidLookupQueryException</code> with
     * no detail message.
     */
    public InvalidLookupQueryException() {
        // No message and no cause, so callers catching this learn only the type.
        super();
    }

    /**
     * Constructs an instance of <code>InvalidLookupQueryException</code> with
     * the specified cause.
     *
     * @param cause the cause.
     */
    public InvalidLookupQueryException(final Throwable cause) {
        // Wraps a lower-level failure so the original stack trace stays reachable through
        // getCause().
        super(cause);
    }

    /**
     * Constructs an instance of <code>InvalidLookupQueryException</code> with
     * the specified detail message.
     *
     * @param message the detail message.
     */
    public InvalidLookupQueryException(final String message) {
        super(message);
    }

    /**
     * Constructs an instance of <code>InvalidLookupQueryException</code> with
     * the specified detail message and cause.
     *
     * @param message the detail message.
     * @param cause the cause.
     */
    public InvalidLookupQueryException(final String message,
                                       final Throwable cause) {
        // Keeps both the message and the underlying cause.
        super(message, cause);
    }
}
