package oracle.iam.identity.exception;

/**
 * This exception is thrown when the organization is already deleted and the
 * validation api is invoked on it.
 */
public class OrganizationAlreadyDeletedException extends OrganizationManagerException  {
    /**
     * Provides no-argument, message, message-with-cause and cause-only constructors.
     */
    public OrganizationAlreadyDeletedException() {
        super();
    }

    public OrganizationAlreadyDeletedException(String message) {
        super(message);
    }

    public OrganizationAlreadyDeletedException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrganizationAlreadyDeletedException(Throwable cause) {
        super(cause);
    }
}
