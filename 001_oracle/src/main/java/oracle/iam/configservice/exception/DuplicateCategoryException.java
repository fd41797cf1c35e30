package oracle.iam.configservice.exception;

/**
 * Signals that a category with the same name already exists for the entity, under the
 * ConfigManagerException branch.
 */
public class DuplicateCategoryException extends ConfigManagerException {

    public DuplicateCategoryException() {
        super();
    }

    /**
     * ConfigManagerImpl.addCategory throws it with the category name as the message; names are
     * compared by exact case.
     */
    public DuplicateCategoryException(String message) {
        super(message);
    }

    public DuplicateCategoryException(Throwable cause) {
        super(cause);
    }

    /**
     * Keeps the underlying failure as the cause.
     */
    public DuplicateCategoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
