package oracle.iam.platform.entitymgr;

/**
 * No repository instance is configured under the given name.
 */
public class NoSuchRepositoryException extends Exception {

    /**
     * Fixed serial version, so serialized instances survive recompiles.
     */
    private static final long serialVersionUID = 1L;

    public NoSuchRepositoryException() {
        super();
    }
}
