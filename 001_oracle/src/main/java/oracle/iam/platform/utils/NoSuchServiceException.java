package oracle.iam.platform.utils;

/**
 * Thrown when a service cannot be found or reached, with the failure of the look-up as cause.
 */
public class NoSuchServiceException extends SuperRuntimeException {

    /**
     * The cause's message, or none when the cause is null, becomes the message of the first error.
     */
    public NoSuchServiceException(Throwable cause) {
        super(cause);
    }
}
