/*
 * Exception type whose constructors forward an error code, message, serializable detail array and
 * optional cause unchanged to OIMServiceException; it keeps no fields of its own.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public final class ApplicationInstanceNotFoundException extends OIMServiceException implements Cloneable {
    /**
     * The only constructor in these files that pairs a no-argument form with the error-code forms,
     * so instances built here carry no code or message.
     */
    public ApplicationInstanceNotFoundException() {
        super();
    }

    public ApplicationInstanceNotFoundException(String errorCode, String errorMessage,
                                                Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }

    public ApplicationInstanceNotFoundException(String errorCode, String errorMessage,
                                      Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }
}
