package oracle.iam.conf.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * <code>InvalidSearchOptionException</code> is thrown when a invalid search
 * option is provided.
 */


public class InvalidSearchOptionException extends SuperException{

    /**
     * Carries a message naming the rejected search option.
     */
    public InvalidSearchOptionException(String freeText) {
        super(freeText);
    }

    public InvalidSearchOptionException() {
        super();
    }
}
