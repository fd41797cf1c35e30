/*
 * Role-manager failure for a missing role relationship. Each constructor hands its message and
 * cause straight to RoleManagerException.
 */
package oracle.iam.identity.exception;

public class NoSuchRoleRelationshipException extends RoleManagerException {
    public NoSuchRoleRelationshipException() {
        super();
    }

    public NoSuchRoleRelationshipException(String message) {
        super(message);
    }

    public NoSuchRoleRelationshipException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoSuchRoleRelationshipException(Throwable cause) {
        super(cause);
    }
}
