/*
 * Exception type that forwards an error code, message and serializable details, with or without a
 * cause, to OIMServiceException.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

/**
 * Left non-final, so subclasses can extend it.
 */
public class EntitlementNotProvisionedException extends OIMServiceException {

    public EntitlementNotProvisionedException(String errorCode, String errorMessage,
                                              Serializable[] errorData) {
        super(errorCode, errorMessage, errorData);
    }

    public EntitlementNotProvisionedException(String errorCode, String errorMessage,
                                              Serializable[] errorData, Throwable e) {
        super(errorCode, errorMessage, errorData, e);
    }
}
