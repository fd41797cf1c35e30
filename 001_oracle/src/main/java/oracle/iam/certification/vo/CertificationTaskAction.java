/*
 * Carries one task's decision on one entity as plain bean properties with no checks. Every setter
 * stores what it is given, null included, and every getter returns it unchanged, so Date values
 * are shared with the caller rather than copied. The entity and its parent are each described by
 * an id plus an EntityType. The phase, reviewer type and action codes are Integer, so an unset
 * value stays null.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.Date;

import oracle.iam.certification.vo.CertificationConstants.EntityType;

/**
 * The action one reviewer's task takes on one certification entity: the decision, its comments
 * and date, and the phase and reviewer type it was taken in.
 */
public class CertificationTaskAction implements Serializable {

    /**
     * Fixed serialization version; keep it while the field layout stays compatible with already
     * serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String taskUid;
    /**
     * Read together with entityType, because the id alone does not say which kind of entity was
     * acted on.
     */
    private Long entityId;
    private EntityType entityType;
    /**
     * The parent pair is set apart from the entity pair, and nothing here keeps the two
     * consistent.
     */
    private Long parentEntityId;
    private EntityType parentEntityType;
    private Integer phase;
    private Long reviewerId;
    private Integer reviewerType;
    private Long recipientId;
    /**
     * Integer, so null means no decision is stored; the codes are not checked here.
     */
    private Integer action;
    private String actionComments;
    /**
     * Holds the very Date instance the caller passed, so changing that Date later changes this
     * action.
     */
    private Date actionDate;
    private Date statusEndDate;

    public String getTaskUid() {
        return taskUid;
    }

    public void setTaskUid(String taskUid) {
        this.taskUid = taskUid;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public Long getParentEntityId() {
        return parentEntityId;
    }

    public void setParentEntityId(Long parentEntityId) {
        this.parentEntityId = parentEntityId;
    }

    public EntityType getParentEntityType() {
        return parentEntityType;
    }

    public void setParentEntityType(EntityType parentEntityType) {
        this.parentEntityType = parentEntityType;
    }

    public Integer getPhase() {
        return phase;
    }

    public void setPhase(Integer phase) {
        this.phase = phase;
    }

    public Long getReviewerId() {
        return reviewerId;
    }

    public void setReviewerId(Long reviewerId) {
        this.reviewerId = reviewerId;
    }

    public Integer getReviewerType() {
        return reviewerType;
    }

    public void setReviewerType(Integer reviewerType) {
        this.reviewerType = reviewerType;
    }

    public Long getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Long recipientId) {
        this.recipientId = recipientId;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public String getActionComments() {
        return actionComments;
    }

    public void setActionComments(String actionComments) {
        this.actionComments = actionComments;
    }

    public Date getActionDate() {
        return actionDate;
    }

    public void setActionDate(Date actionDate) {
        this.actionDate = actionDate;
    }

    public Date getStatusEndDate() {
        return statusEndDate;
    }

    public void setStatusEndDate(Date statusEndDate) {
        this.statusEndDate = statusEndDate;
    }
}
