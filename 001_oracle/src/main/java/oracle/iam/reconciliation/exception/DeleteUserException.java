/*
 * Specialises DeleteException for users, built either empty or around a cause passed to the
 * parent.
 */
package oracle.iam.reconciliation.exception;

public class DeleteUserException extends DeleteException
{
    private static final long serialVersionUID = -8451285949203653639L;

    public DeleteUserException() {
    }

    public DeleteUserException(Throwable cause) {
        super(cause);
    }
}
