/*
 * Marks an unsupported service or method. Each constructor passes straight to the matching
 * OIMServiceException constructor, so building the error list and localizing it stay in the base
 * class; the no-argument form gets one empty OIMError from the base default.
 */
package oracle.iam.exception;

import java.io.Serializable;

/**
 * Thrown when the service or method is not supported.
 */
public class UnSupportedOperationException extends OIMServiceException {

    public UnSupportedOperationException(String errorCode, String message, Serializable[] errorData) {
        super(errorCode, message, errorData);
    }

    public UnSupportedOperationException() {
    }

    public UnSupportedOperationException(String string) {
        super(string);
    }

    public UnSupportedOperationException(String string, Exception cnfe) {
        super(string, cnfe);
    }

    public UnSupportedOperationException(String string, Throwable cnfe) {
        super(string, cnfe);
    }
}
