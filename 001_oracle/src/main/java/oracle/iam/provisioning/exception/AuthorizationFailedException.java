/*
 * Exception type that forwards an error code, a message, serializable detail values and, in one
 * overload, a cause straight to OIMServiceException, adding no state.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

/**
 * Final and Cloneable, with no clone override of its own.
 */
public final class AuthorizationFailedException extends OIMServiceException implements Cloneable {

    public AuthorizationFailedException(String errorCode, String errorMessage,
                                        Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }

    public AuthorizationFailedException(String errorCode, String errorMessage,
                                        Serializable[] errorData) {
        super(errorCode, errorMessage, errorData);
    }
}
