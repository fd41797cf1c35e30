/*
 * Base failure type for request operations, extending OIMServiceException and extended by
 * AccessDeniedException; each constructor forwards a message, a cause, or an error code with
 * message, serializable data and optional cause.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class RequestServiceException extends OIMServiceException {

	public RequestServiceException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	public RequestServiceException(String errorCode, String errorMessage, Serializable[] errorData, Throwable cause) {
		super(errorCode, errorMessage, errorData, cause);
	}

	public RequestServiceException(Exception excep) {
		super(excep);
	}

	public RequestServiceException(String message) {
		super(message);
	}

	public RequestServiceException(String msg, Exception excep) {
		super(msg, excep);
	}

	/**
	 * Java picks the (String, Exception) overload for Exception causes, so this one handles causes
	 * typed as Throwable or Error.
	 */
	public RequestServiceException(String msg, Throwable cause) {
		super(msg, cause);
	}
	

}
