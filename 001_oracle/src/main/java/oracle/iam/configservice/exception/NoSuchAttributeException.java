package oracle.iam.configservice.exception;

/**
 * Signals that the named attribute is not defined for the entity, under the ConfigManagerException
 * branch.
 */
public class NoSuchAttributeException extends ConfigManagerException {

    public NoSuchAttributeException() {
        super();
    }

    /**
     * ConfigManagerImpl throws it with the attribute name as the message, from updateAttribute and
     * from every list check.
     */
    public NoSuchAttributeException(String message) {
        super(message);
    }

    public NoSuchAttributeException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public NoSuchAttributeException(String message, Throwable cause) {
        super(message, cause);
    }
}
