/*
 * Mutable, serializable bean for one role conflict record, with a getter and setter for each field
 * and no validation. Each field is a wrapper type or String, so it stays null until its setter is
 * called.
 */
package oracle.iam.rolesod.vo;

import java.io.Serializable;

/**
 * Setters only store and getters only return, so no field is derived from another and the object
 * checks no consistency between fields.
 */
public class RoleSODConflict  implements Serializable {
	
	private Long id;
	private String requestID;
	/**
	 * The numeric userKey and the userGUID string are stored separately, and setting one never
	 * updates the other.
	 */
	private Long userKey;
	private String userGUID;
	/**
	 * The requested role is held both as a numeric key and as requestedRoleGUID, and the two are
	 * not kept in sync.
	 */
	private Long requestedRole;
	private String requestedRoleGUID;
	/**
	 * The conflicting role also has a numeric key and a separate GUID string in
	 * conflictingRoleGUID.
	 */
	private Long conflictingWith;
	private String conflictingRoleGUID;
	private String issueID;
	private String issuePath;
	private String approverComment;
	private String policyName;
	/**
	 * Any string is accepted as the status, and no set of allowed values is enforced here.
	 */
	private String sodStatus;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getPolicyName() {
		return policyName;
	}
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	public String getUserGUID() {
		return userGUID;
	}
	public void setUserGUID(String userGUID) {
		this.userGUID = userGUID;
	}
	public String getConflictingRoleGUID() {
		return conflictingRoleGUID;
	}
	public void setConflictingRoleGUID(String conflictingRoleGUID) {
		this.conflictingRoleGUID = conflictingRoleGUID;
	}
	public String getIssuePath() {
		return issuePath;
	}
	public void setIssuePath(String issuePath) {
		this.issuePath = issuePath;
	}
	public String getApproverComment() {
		return approverComment;
	}
	public void setApproverComment(String approverComment) {
		this.approverComment = approverComment;
	}
	public String getIssueID() {
		return issueID;
	}
	public void setIssueID(String issueID) {
		this.issueID = issueID;
	}
	
	public Long getConflictingWith() {
		return conflictingWith;
	}
	
	public String getRequestID() {
		return requestID;
	}
	
	public Long getRequestedRole() {
		return requestedRole;
	}
	
	public void setConflictingWith(Long conflictingWith) {
		this.conflictingWith = conflictingWith;
	}
	
	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}
	public void setRequestedRole(Long requestedRole) {
		this.requestedRole = requestedRole;
	}
	public void setUserKey(Long userKey) {
		this.userKey = userKey;
	}
	public Long getUserKey() {
		return userKey;
	}
	public String getRequestedRoleGUID() {
		return requestedRoleGUID;
	}
	public void setRequestedRoleGUID(String requestedRoleGUID) {
		this.requestedRoleGUID = requestedRoleGUID;
	}
	public String getSodStatus() {
		return sodStatus;
	}
	public void setSodStatus(String sodStatus) {
		this.sodStatus = sodStatus;
	}
	
	
	
}
