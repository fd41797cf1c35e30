/*
 * Exception type built from a cause alone, a bare message, or an error code with message,
 * serializable details and optional cause; each form goes to OIMServiceException, and the
 * message-only form also records the text.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public final class GenericAppInstanceServiceException extends OIMServiceException implements Cloneable {

    public GenericAppInstanceServiceException(Throwable cause) {
        super(cause);
    }

    public GenericAppInstanceServiceException(String isMessage) {
        super(isMessage);
        // Keeps the message text in isMessage as well as passing it to the superclass.
        this.isMessage = isMessage;
    }

    public GenericAppInstanceServiceException(String errorCode, String errorMessage,
                                              Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }

    public GenericAppInstanceServiceException(String errorCode, String errorMessage,
                                              Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }
    
    /**
     * Public and mutable; only the String constructor sets it, so it stays null for instances
     * built from a cause or an error code.
     */
    public String isMessage;
}
