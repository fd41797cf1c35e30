package oracle.iam.platform.entitymgr;

/**
 * No relation type is configured under the given name.
 */
public class NoSuchRelationException extends Exception {

    /**
     * Fixed so serialized instances stay readable after recompiling.
     */
    private static final long serialVersionUID = 1L;

    public NoSuchRelationException() {
        super();
    }
}
