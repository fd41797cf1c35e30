/*
 * Specialises CreateException for account creation; each constructor forwards its optional message
 * or cause to that parent unchanged.
 */
package oracle.iam.reconciliation.exception;

public class CreateAccountException extends CreateException
{

    private static final long serialVersionUID = -7661725214941206794L;

    public CreateAccountException() {
    }

    public CreateAccountException(String msg) {
        super(msg);
    }

    public CreateAccountException(Throwable cause) {
        super(cause);
    }
}
