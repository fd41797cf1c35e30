/*
 * Serializable base for certification value objects. It holds an id, the two srm timestamps, the
 * last action with its reviewer and reviewer task uid, and the entity, parent entity and recipient
 * ids. It also holds the list of task actions. The accessors store and return values as given,
 * with no checks, so every field accepts null. isNew treats an object as new until setId gives it
 * a non-null id.
 */
package oracle.iam.certification.vo.base;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import oracle.iam.certification.vo.CertificationTaskAction;

public abstract class AbstractDomainObject implements Serializable {

    public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	/**
	 * Reads this class's own field directly rather than calling getId. A subclass that overrides
	 * the id accessors with its own field therefore does not change this result.
	 */
	public boolean isNew() {
		return (id == null);
	}

	public void setSrmCreateDate(Date srmCreateDate) {
		this.srmCreateDate = srmCreateDate;
	}

	public Date getSrmCreateDate() {
		return srmCreateDate;
	}

	public Date getSrmUpdateDate() {
		return srmUpdateDate;
	}

	public void setSrmUpdateDate(Date srmUpdateDate) {
		this.srmUpdateDate = srmUpdateDate;
	}

	public void setLastAction(Integer lastAction) {
		this.lastAction = lastAction;
	}

	public Integer getLastAction() {
		return lastAction;
	}

	public void setLastReviewerId(Long lastReviewerId) {
		this.lastReviewerId = lastReviewerId;
	}

	public Long getLastReviewerId() {
		return lastReviewerId;
	}

	public void setLastReviewerTaskUid(String lastReviewerTaskUid) {
		this.lastReviewerTaskUid = lastReviewerTaskUid;
	}

	public String getLastReviewerTaskUid() {
		return lastReviewerTaskUid;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setTaskActions(List<CertificationTaskAction> taskActions) {
		this.taskActions = taskActions;
	}

	public List<CertificationTaskAction> getTaskActions() {
		return taskActions;
	}

	public void setRecipientId(Long recipientId) {
		this.recipientId = recipientId;
	}

	public Long getRecipientId() {
		return recipientId;
	}

	public void setParentEntityId(Long parentEntityId) {
		this.parentEntityId = parentEntityId;
	}

	public Long getParentEntityId() {
		return parentEntityId;
	}


	private Long id;
	private Date srmCreateDate;
	private Date srmUpdateDate;
	private Integer lastAction;
	private Long lastReviewerId;
	private String lastReviewerTaskUid;
	private Long entityId;
	private Long parentEntityId;
	private Long recipientId;

	/**
	 * Stored and returned as the same list, so changes a caller makes to it show here.
	 */
	private List<CertificationTaskAction> taskActions;
}
