/*
 * Base failure type for approval-policy operations, extending OIMServiceException and extended by
 * ApprovalPolicyAccessDeniedException; each constructor forwards a message, a cause, or an error
 * code with message and serializable data.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

import oracle.iam.exception.OIMServiceException;

public class ApprovalPolicyServiceException extends OIMServiceException {

	public ApprovalPolicyServiceException(Exception cause) {
		super(cause);
	}

	public ApprovalPolicyServiceException(String message) {
		super(message);
	}

	public ApprovalPolicyServiceException(String msg, Exception excep) {
		super(msg, excep);
	}

	public ApprovalPolicyServiceException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}

	public ApprovalPolicyServiceException(String errorCode, String errorMessage, Serializable[] errorData, Throwable cause) {
		super(errorCode, errorMessage, errorData, cause);
	}

	/**
	 * A message plus an Exception selects the (String, Exception) overload instead; this one runs
	 * when the cause's static type is Throwable or Error.
	 */
	public ApprovalPolicyServiceException(String msg, Throwable cause) {
		super(msg, cause);
	}
	

}
