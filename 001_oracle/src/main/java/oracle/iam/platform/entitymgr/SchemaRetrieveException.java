package oracle.iam.platform.entitymgr;

/**
 * The schema of an entity could not be read from its repository.
 */
public class SchemaRetrieveException extends Exception {

    /**
     * Fixed so serialized instances remain readable after recompiling.
     */
    private static final long serialVersionUID = 1L;

    public SchemaRetrieveException() {
        super();
    }
}
