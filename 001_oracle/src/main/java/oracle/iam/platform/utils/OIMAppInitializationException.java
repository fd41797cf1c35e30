package oracle.iam.platform.utils;

import weblogic.application.ApplicationException;

/**
 * Stops the start of the application when its set-up is incomplete.
 */
public class OIMAppInitializationException extends ApplicationException {

    public OIMAppInitializationException(String message) {
        super(message);
    }

    /**
     * The failure that stopped the set-up is kept as the cause.
     */
    public OIMAppInitializationException(Throwable cause) {
        super(cause);
    }
}
