/*
 * Signals failures in menu-permission handling, passing the message and optional cause straight to
 * SuperException.
 */
package oracle.iam.platform.canonic.exception;

import oracle.iam.platform.utils.SuperException;

public class MenuPermissionsHandlerException extends SuperException {

    public MenuPermissionsHandlerException(String message, Throwable ex) {
        super(message, ex);
    }

    public MenuPermissionsHandlerException(String message) {
        super(message);
    }
}
