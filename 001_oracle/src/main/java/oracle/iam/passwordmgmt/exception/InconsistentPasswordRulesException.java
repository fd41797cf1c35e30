package oracle.iam.passwordmgmt.exception;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Exception that is thrown by password management module, when the required password rules are not configured
 * correctly. 
 * 
 */
public class InconsistentPasswordRulesException extends SuperRuntimeException {

    /**
     * Unchecked, so callers need not declare it when rule configuration is inconsistent.
     */
    public InconsistentPasswordRulesException(String message) {
        super(message);
    }
}
