/*
 * Disable-related organization-manager failure named for existing child organizations and users.
 * It adds no fields, and each constructor forwards message and cause to its parent.
 */
package oracle.iam.identity.exception;

public class OrganizationDisableSubOrgsUsersExistException extends OrganizationManagerException {
    public OrganizationDisableSubOrgsUsersExistException() {
        super();
    }

    public OrganizationDisableSubOrgsUsersExistException(String message) {
        super(message);
    }

    public OrganizationDisableSubOrgsUsersExistException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrganizationDisableSubOrgsUsersExistException(Throwable cause) {
        super(cause);
    }

}
