/*
 * Exception type that carries an error code, a message and serializable detail values, with or
 * without a cause, and hands each of them unchanged to OIMServiceException without adding state.
 */
package oracle.iam.provisioning.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

/**
 * Final, and marked Cloneable without overriding clone.
 */
public final class AccountNotFoundException extends OIMServiceException implements Cloneable {

    public AccountNotFoundException(String errorCode, String errorMessage,
                                    Serializable[] errorData, Throwable e) { 
        super(errorCode, errorMessage, errorData, e);
    }

    public AccountNotFoundException(String errorCode, String errorMessage,
                                    Serializable[] errorData) { 
        super(errorCode, errorMessage, errorData);
    }
}
