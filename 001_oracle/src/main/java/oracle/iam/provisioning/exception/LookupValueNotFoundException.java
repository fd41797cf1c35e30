/*
 * Exception type forwarding an error code, message, serializable details and optional cause to
 * OIMServiceException.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

/**
 * Not final, so subclasses are possible.
 */
public class LookupValueNotFoundException extends OIMServiceException {

    public LookupValueNotFoundException(String errorCode, String errorMessage,
                                        Serializable[] errorData) {
        super(errorCode, errorMessage, errorData);
    }

    public LookupValueNotFoundException(String errorCode, String errorMessage,
                                        Serializable[] errorData, Throwable e) {
        super(errorCode, errorMessage, errorData, e);
    }
}
