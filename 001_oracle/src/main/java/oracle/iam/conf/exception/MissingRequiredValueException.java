package oracle.iam.conf.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * <code>MissingRequiredValueException</code> is thrown when a mandatory attribute is missing in search criteria.
 */

public class MissingRequiredValueException extends SuperException{

    
    /**
     * Carries a message naming the missing mandatory attribute.
     */
    public MissingRequiredValueException(String freeText) {
        super(freeText);
    }

    public MissingRequiredValueException() {
        super();
    }
}
