/*
 * Role-manager failure for a missing role grant, forwarding message and cause unchanged to
 * RoleManagerException.
 */
package oracle.iam.identity.exception;

public class NoSuchRoleGrantException extends RoleManagerException {
    public NoSuchRoleGrantException() {
        super();
    }

    public NoSuchRoleGrantException(String message) {
        super(message);
    }

    public NoSuchRoleGrantException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoSuchRoleGrantException(Throwable cause) {
        super(cause);
    }
}
