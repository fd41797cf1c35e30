/*
 * Delete-time organization-manager failure covering both child organizations and users. It adds no
 * fields, and its four constructors only forward message and cause.
 */
package oracle.iam.identity.exception;

/**
 * Thrown when there are child organizations and users present.
 */
public class OrganizationDeleteSubOrgsUsersExistException extends OrganizationManagerException {

    public OrganizationDeleteSubOrgsUsersExistException() {
        super();
    }

    public OrganizationDeleteSubOrgsUsersExistException(String message) {
        super(message);
    }

    public OrganizationDeleteSubOrgsUsersExistException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrganizationDeleteSubOrgsUsersExistException(Throwable cause) {
        super(cause);
    }

}
