/*
 * Failure type for approval operations, extending OIMServiceException; each constructor passes a
 * message, a cause, or an error code with message, serializable data and optional cause to the
 * parent.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class ApprovalServiceException extends OIMServiceException {

	public ApprovalServiceException(Exception excep) {
		super(excep);
	}

	public ApprovalServiceException(String message) {
		super(message);
	}

	public ApprovalServiceException(String msg, Exception excep) {
		super(msg, excep);
	}

	public ApprovalServiceException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	public ApprovalServiceException(String errorCode, String errorMessage, Serializable[] errorData, Throwable excep) {
		super(errorCode, errorMessage, errorData, excep);
	}

	/**
	 * Java binds an Exception argument to the (String, Exception) overload, so this one is reached
	 * only for causes typed as Throwable or Error.
	 */
	public ApprovalServiceException(String msg, Throwable cause) {
		super(msg, cause);
	}

	
	

}
