package oracle.iam.platform.entitymgr;

/**
 * A search criteria cannot be turned into a query: an operator, argument or nesting is not allowed
 * where it is used.
 */
public class InvalidSearchCriteriaException extends Exception {

    /**
     * Fixed so serialized instances remain readable when this class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public InvalidSearchCriteriaException() {
        super();
    }

    public InvalidSearchCriteriaException(String message) {
        super(message);
    }
}
