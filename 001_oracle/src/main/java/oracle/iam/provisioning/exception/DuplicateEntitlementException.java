/*
 * Exception type whose constructors hand an error code, message, serializable details and optional
 * cause unchanged to OIMServiceException.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

/**
 * Not final, unlike most types in this package, so it can be subclassed.
 */
public class DuplicateEntitlementException extends OIMServiceException {

    public DuplicateEntitlementException(String errorCode, String errorMessage,
                                         Serializable[] errorData) {
        super(errorCode, errorMessage, errorData);
    }

    public DuplicateEntitlementException(String errorCode, String errorMessage,
                                         Serializable[] errorData, Throwable e) {
        super(errorCode, errorMessage, errorData, e);
    }
}
