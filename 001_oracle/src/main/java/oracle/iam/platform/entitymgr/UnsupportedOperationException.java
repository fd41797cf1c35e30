package oracle.iam.platform.entitymgr;

/**
 * The provider of an entity or relation does not offer the requested capability. Unlike the
 * java.lang exception of the same name, it is checked.
 */
public class UnsupportedOperationException extends Exception {

    private static final long serialVersionUID = 1L;

    public UnsupportedOperationException() {
        super();
    }

    public UnsupportedOperationException(String message) {
        super(message);
    }

    /**
     * The message becomes the cause's toString, or null when the cause is null.
     */
    public UnsupportedOperationException(Throwable cause) {
        super(cause);
    }
}
