/*
 * Delete-time organization-manager failure for remaining users. It keeps no state of its own and
 * forwards message and cause to OrganizationManagerException.
 */
package oracle.iam.identity.exception;

/**
 * Thrown when there are users present.
 */
public class OrganizationDeleteUsersExistException extends OrganizationManagerException {

   public OrganizationDeleteUsersExistException() {
        super();
    }

    public OrganizationDeleteUsersExistException(String message) {
        super(message);
    }

    public OrganizationDeleteUsersExistException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrganizationDeleteUsersExistException(Throwable cause) {
        super(cause);
    }

}
