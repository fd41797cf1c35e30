package oracle.iam.ldapsync.exception;

/**
 * Checked exception raised while building reconciliation events; callers must declare or handle
 * it.
 */
public class ReconEventCreationException extends Exception {

    /**
     * Constructs an instance of <code>ReconEventCreationException</code> with the specified detail message.
     *
     * @param msg the detail message
     */
    public ReconEventCreationException(String msg) {
        super(msg);
    }

    /**
     * Constructs an instance of <code>ReconEventCreationException</code> with the specified cause. This constructor should be used when
     * an arbitrary upstream exception is converted into a component that can propagate up a call hierarchy.
     *
     * @param cause the cause as a nested error
     */
    public ReconEventCreationException(Exception cause) {
        // The detail message is derived from the cause, so it may be empty when the cause has no
        // message.
        super(cause);
    }

    /**
     * Constructs an instance of <code>ReconEventCreationException</code> with the given cause of the exception and an associated
     * message which communicates a summary of this exception.
     *
     * @param msg   the detail message
     * @param cause the cause as a nested error
     */
    public ReconEventCreationException(String msg, Exception cause) {
        super(msg, cause);
    }

}
