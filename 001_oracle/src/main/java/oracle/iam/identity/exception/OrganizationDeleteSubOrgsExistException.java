/*
 * Delete-specific organization-manager failure whose four constructors pass message and cause
 * unchanged to OrganizationManagerException and add no state.
 */
package oracle.iam.identity.exception;

/**
 * Thrown when there are child organizations present.
 */
public class OrganizationDeleteSubOrgsExistException extends OrganizationManagerException {

    public OrganizationDeleteSubOrgsExistException() {
        super();
    }

    public OrganizationDeleteSubOrgsExistException(String message) {
        super(message);
    }

    public OrganizationDeleteSubOrgsExistException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrganizationDeleteSubOrgsExistException(Throwable cause) {
        super(cause);
    }

}
