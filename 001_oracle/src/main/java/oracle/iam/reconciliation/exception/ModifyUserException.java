/*
 * Specialises ModifyException for users, built either empty or around a cause passed to the
 * parent.
 */
package oracle.iam.reconciliation.exception;

public class ModifyUserException extends ModifyException
{
    private static final long serialVersionUID = 1661806985525551876L;

    public ModifyUserException() {
    }

    public ModifyUserException(Throwable cause) {
        super(cause);
    }
}
