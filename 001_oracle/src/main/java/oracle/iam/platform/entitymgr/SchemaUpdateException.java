package oracle.iam.platform.entitymgr;

/**
 * The schema of an entity could not be changed in its repository.
 */
public class SchemaUpdateException extends Exception {

    /**
     * Fixed serial version keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 1L;

    public SchemaUpdateException() {
        super();
    }
}
