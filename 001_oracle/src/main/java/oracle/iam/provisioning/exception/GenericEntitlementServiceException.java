/*
 * Exception type that can wrap a cause alone or carry an error code, message, serializable detail
 * array and optional cause, forwarding every argument unchanged to OIMServiceException without
 * adding state.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public final class GenericEntitlementServiceException extends OIMServiceException {

    public GenericEntitlementServiceException(Throwable cause) {
        super(cause);
    }

    public GenericEntitlementServiceException(String errorCode, String errorMessage,
                                              Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }

    public GenericEntitlementServiceException(String errorCode, String errorMessage,
                                              Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }
}
