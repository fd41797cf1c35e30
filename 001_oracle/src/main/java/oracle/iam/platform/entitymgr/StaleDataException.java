package oracle.iam.platform.entitymgr;

/**
 * Relation data was changed since it was read: the timestamp passed does not match the stored one.
 */
public class StaleDataException extends Exception {

    /**
     * Fixed so serialized instances stay readable when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public StaleDataException() {
        super();
    }
}
