package oracle.iam.platform.utils;

/**
 * Thrown when the implementation of a service cannot be created.
 */
public class ServiceInitializationException extends SuperRuntimeException {

    public ServiceInitializationException(String message) {
        super(message);
    }

    public ServiceInitializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
