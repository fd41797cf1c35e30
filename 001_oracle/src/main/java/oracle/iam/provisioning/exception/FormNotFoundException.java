/*
 * Exception type relaying an error code, message, serializable details and optional cause to
 * OIMServiceException.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

/**
 * Not declared final, so it can be extended.
 */
public class FormNotFoundException extends OIMServiceException {

    public FormNotFoundException(String errorCode, String errorMessage,
                                 Serializable[] errorData) {
        super(errorCode, errorMessage, errorData);
    }

    public FormNotFoundException(String errorCode, String errorMessage,
                                 Serializable[] errorData, Throwable e) {
        super(errorCode, errorMessage, errorData, e);
    }
}
