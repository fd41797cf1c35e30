/*
 * Specialises CreateException for users, built either empty or around a cause passed to the
 * parent.
 */
package oracle.iam.reconciliation.exception;

public class CreateUserException extends CreateException
{

    private static final long serialVersionUID = -5437422045920856714L;

    public CreateUserException() {
    }

    public CreateUserException(Throwable cause) {
        super(cause);
    }
}
