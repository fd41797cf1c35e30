package oracle.iam.configservice.exception;

/**
 * Signals that the named category is not defined for the entity, under the ConfigManagerException
 * branch.
 */
public class NoSuchCategoryException extends ConfigManagerException {

    public NoSuchCategoryException() {
        super();
    }

    /**
     * ConfigManagerImpl.updateCategory throws it with the category name as the message.
     */
    public NoSuchCategoryException(String message) {
        super(message);
    }

    public NoSuchCategoryException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public NoSuchCategoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
