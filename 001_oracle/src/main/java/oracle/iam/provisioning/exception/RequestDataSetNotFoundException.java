/*
 * Exception type that relays an error code, message, serializable detail values and, in one
 * overload, a cause to OIMServiceException without storing anything.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public final class RequestDataSetNotFoundException extends OIMServiceException {

    public RequestDataSetNotFoundException(String errorCode, String errorMessage,
                                           Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }

    public RequestDataSetNotFoundException(String errorCode, String errorMessage,
                                           Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }
}
