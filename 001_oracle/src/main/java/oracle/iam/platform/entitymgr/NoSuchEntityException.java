package oracle.iam.platform.entitymgr;

/**
 * No entity type, or no entity instance, is known under the given name; the message is the entity
 * type when given.
 */
public class NoSuchEntityException extends Exception {

    /**
     * Fixed serial version keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 1L;

    public NoSuchEntityException() {
        super();
    }

    public NoSuchEntityException(String message) {
        super(message);
    }
}
