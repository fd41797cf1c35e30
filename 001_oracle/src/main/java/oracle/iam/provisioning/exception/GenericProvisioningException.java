/*
 * Exception type built from a cause, a bare message, or an error code with message, serializable
 * details and optional cause; every form goes to OIMServiceException.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public final class GenericProvisioningException extends OIMServiceException {

    public GenericProvisioningException(Throwable cause) {
        super(cause);
    }

    public GenericProvisioningException(String errorCode, String errorMessage,
                                        Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }

    public GenericProvisioningException(String errorCode, String errorMessage,
                                        Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }

    public GenericProvisioningException(String isMessage) { 
        super(isMessage);
        // Also stores the text in isMessage so callers can read it from the public field.
        this.isMessage = isMessage;
    }
    
    /**
     * Set only by the String constructor; the other three constructors leave it null.
     */
    public String isMessage;

}
