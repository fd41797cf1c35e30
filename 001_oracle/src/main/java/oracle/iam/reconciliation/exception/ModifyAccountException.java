/*
 * Specialises ModifyException for account updates; each constructor forwards its optional message
 * or cause to that parent unchanged.
 */
package oracle.iam.reconciliation.exception;

public class ModifyAccountException extends ModifyException
{
    private static final long serialVersionUID = -4986831476317175059L;

    public ModifyAccountException() {
    }

    public ModifyAccountException( Throwable cause) {
        super(cause);
    }

    public ModifyAccountException(String msg) {
        super(msg);
    }
}
