/*
 * Exception type whose constructors pass an error code, message, serializable details and optional
 * cause to OIMServiceException.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

/**
 * Not final, so it may be subclassed.
 */
public class FormFieldNotFoundException extends OIMServiceException {

    public FormFieldNotFoundException(String errorCode, String errorMessage,
                                      Serializable[] errorData) {
        super(errorCode, errorMessage, errorData);
    }

    public FormFieldNotFoundException(String errorCode, String errorMessage,
                                      Serializable[] errorData, Throwable e) {
        super(errorCode, errorMessage, errorData, e);
    }
}
