/*
 * Unchecked base for modification failures, extended for accounts, users and organizations; built
 * empty, with a message, or with a cause.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

public class ModifyException extends SuperRuntimeException
{
    private static final long serialVersionUID = -4288907993120709837L;

    public ModifyException() {
    }

    public ModifyException(String msg) {
        super(msg);
    }

    public ModifyException(Throwable cause) {
        super(cause);
    }
}
