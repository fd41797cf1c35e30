/*
 * Signals an operation on a request that is already closed, as an OIMServiceException; each
 * constructor passes a message, a cause, or an error code with message and serializable data to
 * the parent.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class RequestAlreadyClosedException extends OIMServiceException {

	public RequestAlreadyClosedException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	public RequestAlreadyClosedException(Exception excep) {
		super(excep);
	}

	public RequestAlreadyClosedException(String message) {
		super(message);
	}

	public RequestAlreadyClosedException(String msg, Exception excep) {
		super(msg, excep);
	}

	

}
