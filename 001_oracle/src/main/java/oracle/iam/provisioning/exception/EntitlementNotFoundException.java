/*
 * Exception type that relays an error code, message, serializable details and optional cause
 * unchanged to OIMServiceException, adding no state.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public final class EntitlementNotFoundException extends OIMServiceException {

    public EntitlementNotFoundException(String errorCode, String errorMessage,
                                        Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }

    public EntitlementNotFoundException(String errorCode, String errorMessage,
                                        Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }
}
