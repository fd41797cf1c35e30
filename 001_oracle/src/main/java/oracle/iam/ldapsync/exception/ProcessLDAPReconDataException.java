package oracle.iam.ldapsync.exception;

/**
 * Signals errors while processing LDAP reconciliation data.
 */
public class ProcessLDAPReconDataException extends Exception {

    /**
     * Creates a new instance of <code>ProcessLDAPReconDataException</code> with given cause for nesting
     *
     * @param cause the cause as a nested error
     */
    public ProcessLDAPReconDataException(Exception cause) {
        // The detail message is derived from the cause when no message is given.
        super(cause);
    }

    /**
     * Constructs an instance of <code>ProcessLDAPReconDataException</code> with the specified detail message.
     *
     * @param msg is a user friendly message which will be propagated when this exception needs to be treated as a
     *            standalone. This is commonly used when we want to create new readable error content.
     */
    public ProcessLDAPReconDataException(String msg) {
        super(msg);
    }

    /**
     * This constructor should be used when an arbitrary upstream exception is converted into a component that can
     * propagate up a call hierarchy.
     *
     * @param msg                a user friendly message which will be propagated when this exception needs to be
     *                           treated as a standalone. This is commonly used when we want to create new readable
     *                           error content.
     * @param configNotFoundException has the stackTrace of where the actual exception occured.
     */
    public ProcessLDAPReconDataException(String msg, Exception configNotFoundException) {
        // The second argument is stored as the cause, whatever kind of exception it is, not only a
        // configuration lookup failure.
        super(msg, configNotFoundException);
    }


}
