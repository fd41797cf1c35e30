/*
 * Role-manager failure for a missing role category. Its four constructors only forward message and
 * cause to RoleManagerException.
 */
package oracle.iam.identity.exception;

public class NoSuchRoleCategoryException extends RoleManagerException {
    public NoSuchRoleCategoryException() {
        super();
    }

    public NoSuchRoleCategoryException(String message) {
        super(message);
    }

    public NoSuchRoleCategoryException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoSuchRoleCategoryException(Throwable cause) {
        super(cause);
    }
}
