package oracle.iam.platform.utils;

/**
 * Unchecked exception that records which size limit was crossed. UNKNOWN (-1) marks the case where
 * no limit value is known.
 */
public class LimitException
extends SuperRuntimeException {
    /** The unknown limit. */
    public static final int UNKNOWN = -1;

    /** The limit which triggered this exception. */
    private final int limit;

    /**
     * Constructs an instance of <code>LimitException</code> with the specified
     * limit.
     *
     * @param limit the limit which triggered this exception.
     */
    public LimitException(final int limit) {
        super();
        // The limit is stored as given and is not validated here.
        this.limit = limit;
    }

    /**
     * Constructs an instance of <code>LimitException</code> with the specified
     * limit and detail message.
     *
     * @param limit the limit which triggered this exception.
     * @param message the detail message.
     */
    public LimitException(final int limit,
                          final String message) {
        super(message);
        this.limit = limit;
    }

    /**
     * Constructs an instance of <code>LimitException</code> with the specified
     * limit, detail message and cause.
     *
     * @param limit the limit which triggered this exception.
     * @param message the detail message.
     * @param cause the cause.
     */
    public LimitException(final int limit,
                          final String message,
                          final Throwable cause) {
        super(message, cause);
        this.limit = limit;
    }

    /**
     * Constructs an instance of <code>LimitException</code> with the specified
     * limit and cause.
     *
     * @param limit the limit which triggered this exception.
     * @param cause the cause.
     */
    public LimitException(final int limit,
                          final Throwable cause) {
        super(cause);
        this.limit = limit;
    }

    /**
     * Gets the limit which triggered this exception.
     *
     * @return the limit.
     */
    public int getLimit() {
        return limit;
    }

    @Override
    protected String xatts() {
        String xatts = super.xatts();
        final int limit = getLimit();
        // The limit attribute is left out when it is UNKNOWN.
        if (limit != UNKNOWN) {
            xatts = xatts(xatts, "limit=\"".concat(String.valueOf(limit)).concat("\""));
        }
        return xatts;
    }
}
