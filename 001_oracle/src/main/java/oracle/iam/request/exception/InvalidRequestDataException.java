/*
 * Marks request data that failed checks, extending OIMServiceException; each constructor hands a
 * message, a cause, or an error code with message, serializable data and optional cause to the
 * parent.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class InvalidRequestDataException extends OIMServiceException {

	public InvalidRequestDataException(Exception excep) {
		super(excep);
	}

	public InvalidRequestDataException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	/**
	 * The four-argument form keeps both the coded error details and the underlying cause.
	 */
	public InvalidRequestDataException(String errorCode, String errorMessage, Serializable[] errorData,	Throwable excep) {
		super(errorCode, errorMessage, errorData, excep);
	}

	public InvalidRequestDataException(String message) {
		super(message);
	}

	public InvalidRequestDataException(String msg, Exception excep) {
		super(msg, excep);
	}
	
	
}
