/*
 * Signals that the caller lacks permission for a request, as an OIMServiceException; each
 * constructor passes a message, a cause, or an error code with message and serializable data to
 * the parent.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class NoRequestPermissionException extends OIMServiceException {

	public NoRequestPermissionException(Exception excep) {
		super(excep);
	}

	public NoRequestPermissionException(String message) {
		super(message);
	}

	public NoRequestPermissionException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	public NoRequestPermissionException(String msg, Exception excep) {
		super(msg, excep);
	}
	

}
