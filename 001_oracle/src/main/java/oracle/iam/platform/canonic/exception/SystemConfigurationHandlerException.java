/*
 * Signals failures in system-configuration handling, passing the message and optional cause
 * straight to SuperException.
 */
package oracle.iam.platform.canonic.exception;

import oracle.iam.platform.utils.SuperException;

public class SystemConfigurationHandlerException extends SuperException {

    public SystemConfigurationHandlerException(String message, Throwable ex) {
        super(message, ex);
    }

    public SystemConfigurationHandlerException(String message) {
        super(message);
    }

}
