/*
 * Exception type whose constructors pass an error code, message, serializable details and optional
 * cause unchanged to OIMServiceException.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public final class UserNotFoundException extends OIMServiceException {

    public UserNotFoundException(String errorCode, String errorMessage,
                                 Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }

    public UserNotFoundException(String errorCode, String errorMessage,
                                 Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }
}
