/*
 * Exception type that passes an error code, a message and serializable detail values, plus a cause
 * in the first overload, directly to OIMServiceException and stores nothing itself.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public final class EntitlementAlreadyProvisionedException extends OIMServiceException {

    public EntitlementAlreadyProvisionedException(String errorCode, String errorMessage,
                                                  Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }

    public EntitlementAlreadyProvisionedException(String errorCode, String errorMessage,
                                                  Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }
}
