/*
 * Specialises DeleteException for account deletion; each constructor forwards its optional message
 * or cause to that parent unchanged.
 */
package oracle.iam.reconciliation.exception;

public class DeleteAccountException extends DeleteException
{
    private static final long serialVersionUID = -4542544915497004342L;

    public DeleteAccountException() {
    }

    public DeleteAccountException(Throwable cause) {
        super(cause);
    }

    public DeleteAccountException(String msg) {
        super(msg);
    }
}
