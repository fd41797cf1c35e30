/*
 * Signals an invalid data level value; each of its three constructors hands its arguments (a
 * message, nothing, or a message and a cause) straight to SuperException.
 */
package oracle.iam.conf.exception;

import oracle.iam.platform.utils.SuperException;

/**
 * <code>InvalidDataLevelException</code> is thrown when the dataLevel value is
 * invalid.
 */


public class InvalidDataLevelException extends SuperException{

    public InvalidDataLevelException(String freeText) {
        super(freeText);
    }

    public InvalidDataLevelException() {
        super();
    }

    public InvalidDataLevelException(String freeText, Exception ex) {
        super(freeText, ex);
    
    }
}
