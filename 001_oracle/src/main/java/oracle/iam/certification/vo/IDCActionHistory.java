/*
 * Records one entry of a certification's action log as a serializable bean. Each entry holds when
 * it happened, the actor and the recipient (each as a user key plus a task UID), an integer action
 * code with comments, the certification state code at that moment and the key of a related
 * certification. Fields are set and read only through their paired accessors, with no validation.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * One event of the action history of a certification: who acted, for whom, what was done and in
 * which certification state.
 */
public class IDCActionHistory implements Serializable {

    /**
     * Pinned Java serialization id; changing it breaks reading entries serialized with the current
     * value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key of the entry; this bean imposes no order on entries, so callers sort by eventTimestamp
     * when order matters.
     */
    private Long eventId;
    /**
     * The mutable Date is stored and returned as the same object.
     */
    private Date eventTimestamp;
    private Long actorId;
    private String actorTaskUID;
    private Long recipientId;
    private String recipientTaskUID;
    /**
     * action and certState are boxed integer codes with no range check, so an unset code reads as
     * null and throws if unboxed.
     */
    private Integer action;
    private String comments;
    private Integer certState;
    /**
     * Plain key of another certification; no object is loaded for it.
     */
    private Long relatedCertId;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Date getEventTimestamp() {
        return eventTimestamp;
    }

    public void setEventTimestamp(Date eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public Long getActorId() {
        return actorId;
    }

    public void setActorId(Long actorId) {
        this.actorId = actorId;
    }

    public String getActorTaskUID() {
        return actorTaskUID;
    }

    public void setActorTaskUID(String actorTaskUID) {
        this.actorTaskUID = actorTaskUID;
    }

    public Long getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(Long recipientId) {
        this.recipientId = recipientId;
    }

    public String getRecipientTaskUID() {
        return recipientTaskUID;
    }

    public void setRecipientTaskUID(String recipientTaskUID) {
        this.recipientTaskUID = recipientTaskUID;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getCertState() {
        return certState;
    }

    public void setCertState(Integer certState) {
        this.certState = certState;
    }

    public Long getRelatedCertId() {
        return relatedCertId;
    }

    public void setRelatedCertId(Long relatedCertId) {
        this.relatedCertId = relatedCertId;
    }
}
