/*
 * Marks an invalid request as an OIMServiceException; each constructor forwards a message, a
 * cause, or an error code with message and serializable data unchanged to the parent constructor.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class InvalidRequestException extends OIMServiceException {

	public InvalidRequestException(Exception excep) {
		super(excep);
	}

	public InvalidRequestException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}


	public InvalidRequestException(String message) {
		super(message);
	}

	public InvalidRequestException(String msg, Exception excep) {
		super(msg, excep);
	}
	
	
}
