/*
 * Holds the details of one reconciliation event: entity type, event status, job, profile, parent
 * table key, change type, action date, batch ID and whether the batch is complete. Every value is
 * supplied through the single constructor.
 */
package oracle.iam.reconciliation.vo;

import java.util.Date;

import oracle.iam.reconciliation.api.ChangeType;

public class ReconCachedDetails {

	private String entityType;
	private String eventStatus;
	private Long jobID;
	private String profileID;
	private Long parentTableKey;
	private ChangeType changeType;
	private Date actionDate;
	private Long batchId;
	private boolean batchComplete ;
	
	/**
	 * No argument is checked, so null values are stored and later returned as given.
	 */
	public ReconCachedDetails(String entityType, String eventStatus, Long jobID, String profileID,Long parentTableKey,ChangeType changeType,Date actionDate,Long batchID, boolean batchComplete) {
		this.entityType = entityType;
		this.eventStatus = eventStatus;
		this.jobID = jobID;
		this.profileID = profileID;
		this.parentTableKey = parentTableKey;
		this.changeType = changeType;
		this.actionDate = actionDate;
		this.batchId = batchID;
		this.batchComplete = batchComplete;
	}
	
	public String getEntityType() {
		return entityType;
	}
	public String getEventStatus() {
		return eventStatus;
	}
	public Long getJobID() {
		return jobID;
	}
	public Long getParentTableKey() {
		return parentTableKey;
	}
	/**
	 * The parent table key is the only field that can change after construction. Every other value
	 * stays as the constructor received it.
	 */
	public void setParentTableKey(Long parentTableKey) {
		this.parentTableKey = parentTableKey;
	}
	public String getProfileID() {
		return profileID;
	}

	public ChangeType getChangeType() {
		return changeType;
	}

	public Date getActionDate() {
		return actionDate;
	}

	public Long getBatchId() {
		return batchId;
	}
	public boolean isBatchComplete() {
		return batchComplete;
	}
	

}
