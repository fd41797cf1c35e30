package oracle.iam.passwordmgmt.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 *Exception that is thrown by password management module, when no password policy exists for the target application for
 * which the password management operation is required. 
 * 
 */
public class NoSuchPasswordPolicyException extends SuperRuntimeException {

    /**
     * Unchecked, raised when no policy applies to the target application.
     */
    public NoSuchPasswordPolicyException(String message) {
        super(message);
    }
}
