package oracle.iam.configservice.exception;

/**
 * Signals that the entity type is not known to the config service, under the
 * ConfigManagerException branch.
 */
public class NoSuchEntityException extends ConfigManagerException {

    public NoSuchEntityException() {
        super();
    }

    public NoSuchEntityException(String message) {
        super(message);
    }

    public NoSuchEntityException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public NoSuchEntityException(String message, Throwable cause) {
        // ConfigManagerImpl wraps the entity manager's own exception of the same simple name in
        // this one, keeping it as the cause.
        super(message, cause);
    }
}
