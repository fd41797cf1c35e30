package oracle.iam.platform.authopss.api;

import oracle.iam.platform.authopss.vo.Obligation;

/**
 * An obligation that signals, through approvalRequired, whether the action must wait for approval.
 */
public interface ApprovalObligation extends Obligation {

	
	/***
	 * Indicates if the action associated with this obligation requires approval before completion.
	 * @return indicates if the action associated with this obligation requires approval.
	 */
	public boolean approvalRequired();
	
	
}
