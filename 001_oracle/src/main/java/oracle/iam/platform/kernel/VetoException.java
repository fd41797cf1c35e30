package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * This object is thrown by handlers to reject/veto a request
 * 
 */
public class VetoException extends SuperRuntimeException {
    /**
     * Construct a <code>VetoException</code> with no detail message.
     */
    public VetoException() {
        // Uses an empty message rather than null, so getMessage yields "" for vetoes without a
        // reason.
        this("",null);
    }

    /**
     * Construct a <code>VetoException</code> with the specified detail message.
     * 
     * @param msg the detail message
     */
    public VetoException(String msg) {
        this(msg, null);
    }

    /**
     * Construct a <code>VetoException</code> with a detail message and a cause
     * 
     * @param msg the detail message
     * @param cause a <code>Throwable</code> cause for this exception.
     */
    public VetoException(String msg, Throwable cause) {
        // All constructors end here, so any behaviour added belongs in this constructor.
        super(msg, cause);
    }

    /**
     * Construct a <code>VetoException</code> with no detail message, but a
     * cause
     * 
     * @param cause a <code>Throwable</code> cause for this exception.
     */
    public VetoException(Throwable cause) {
        // Pairs an empty message with the cause, instead of deriving the message from the cause.
        this("", cause);
    }

}
