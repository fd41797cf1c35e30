/*
 * Disable-related organization-manager failure named for existing child organizations. Its four
 * constructors forward message and cause without adding state.
 */
package oracle.iam.identity.exception;

public class OrganizationDisableSubOrgsExistException extends OrganizationManagerException {

    public OrganizationDisableSubOrgsExistException() {
        super();
    }

    public OrganizationDisableSubOrgsExistException(String message) {
        super(message);
    }

    public OrganizationDisableSubOrgsExistException(String message, Throwable cause) {
        super(message, cause);
    }

    public OrganizationDisableSubOrgsExistException(Throwable cause) {
        super(cause);
    }

}
