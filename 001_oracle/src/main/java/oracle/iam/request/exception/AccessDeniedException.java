/*
 * Signals a denied request operation as a subtype of RequestServiceException, so a catch of that
 * parent also takes it; each constructor hands its arguments unchanged to the matching parent
 * constructor.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

public class AccessDeniedException extends RequestServiceException {

	public AccessDeniedException(Exception excep) {
		super(excep);
	}

	public AccessDeniedException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	public AccessDeniedException(String message) {
		super(message);
	}

	public AccessDeniedException(String msg, Exception excep) {
		super(msg, excep);
	}

	public AccessDeniedException(String msg, Throwable cause) {
		super(msg, cause);
	}
	

}
