package oracle.iam.platform.entitymgr;

/**
 * An entity was changed since it was read: the timestamp passed does not match the stored one.
 */
public class StaleEntityException extends Exception {

    /**
     * Fixed serial version, so serialized instances survive recompiles.
     */
    private static final long serialVersionUID = 1L;

    public StaleEntityException() {
        super();
    }
}
