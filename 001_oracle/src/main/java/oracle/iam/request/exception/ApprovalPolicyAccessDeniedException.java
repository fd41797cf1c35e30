/*
 * Reports a denied approval-policy operation as a subtype of ApprovalPolicyServiceException, so
 * handlers for that parent also catch it; each constructor passes its arguments straight to the
 * parent.
 */
package oracle.iam.request.exception;

import java.io.Serializable;

public class ApprovalPolicyAccessDeniedException extends ApprovalPolicyServiceException {

	public ApprovalPolicyAccessDeniedException(Exception excep) {
		super(excep);
	}

	public ApprovalPolicyAccessDeniedException(String message) {
		super(message);
	}

	public ApprovalPolicyAccessDeniedException(String msg, Exception excep) {
		super(msg, excep);
	}

	public ApprovalPolicyAccessDeniedException(String errorCode, String errorMessage, Serializable[] errorData) {
		super(errorCode, errorMessage, errorData);
	}
	

}
