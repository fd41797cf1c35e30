package oracle.iam.passwordmgmt.domain.rules;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Thrown when no rule has the requested id.
 */
public class RuleNotFoundException extends SuperRuntimeException {

    public RuleNotFoundException(String message) {
        // Carries only the message; no cause is kept.
        super(message);
    }
}
