package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/** Thrown when the data an operation works on was changed by another one in the meantime. */
public class StaleDataException extends SuperRuntimeException {

    /**
     * Carries no detail of which data was stale.
     */
    public StaleDataException() {
        super();
    }

    public StaleDataException(String message) {
        super(message);
    }

    public StaleDataException(Throwable cause) {
        super(cause);
    }
}
