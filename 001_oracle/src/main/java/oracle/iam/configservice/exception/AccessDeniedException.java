package oracle.iam.configservice.exception;

/**
 * Signals that the logged-in user may not perform the requested configuration change, under the
 * ConfigManagerException branch.
 */
public class AccessDeniedException extends ConfigManagerException {

    public AccessDeniedException() {
        super();
    }

    /**
     * ConfigManagerImpl throws it with the attribute name as the message when deleting a role or
     * organization attribute.
     */
    public AccessDeniedException(String message) {
        super(message);
    }

    public AccessDeniedException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public AccessDeniedException(String message, Throwable cause) {
        super(message, cause);
    }
}
