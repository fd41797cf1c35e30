/*
 * Disable-related organization-manager failure named for existing users. Its four constructors
 * pass message and cause up unchanged and add no state.
 */
package oracle.iam.identity.exception;

public class OrganizationDisableUsersExistException extends OrganizationManagerException {

    public OrganizationDisableUsersExistException() {
        super();
    }

    public OrganizationDisableUsersExistException(String message) {
        super(message);
    }

    public OrganizationDisableUsersExistException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrganizationDisableUsersExistException(Throwable cause) {
        super(cause);
    }

}
