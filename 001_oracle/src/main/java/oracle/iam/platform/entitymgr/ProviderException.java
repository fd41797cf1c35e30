package oracle.iam.platform.entitymgr;

/**
 * A data or relationship provider reported a failure; the message is the provider's error text and
 * the cause the provider's exception, if any.
 */
public class ProviderException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProviderException(String message) {
        super(message);
    }

    /**
     * The cause keeps the provider's own exception and stack trace; the one-argument form carries
     * none.
     */
    public ProviderException(String message, Throwable cause) {
        super(message, cause);
    }
}
