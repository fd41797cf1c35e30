/*
 * A serializable bean with getters and setters only, no logic or checks. ActionHistoryDao inserts
 * lists of it and reads them back by event ids or by certification and action.
 */
package oracle.iam.certification.dao.domain;

import java.io.Serializable;

import oracle.iam.certification.vo.CertificationConstants.EntityType;

/**
 * Ties an action history event to the line item (and line item detail) of a certification it
 * acted on.
 */
public class IDCActionHistoryScope implements Serializable {

    /**
     * Fixed at 1L, so serialized forms stay readable while the fields do not change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The scope row's own id, not the id of its event.
     */
    private Long id;
    /**
     * The event this scope belongs to; getActionHistoryScope(List<Long>) selects by ids of this
     * kind.
     */
    private Long eventId;
    private Long certId;
    /**
     * An Integer type code, not the certification id.
     */
    private Integer certType;
    private Long lineItemEId;
    /**
     * With lineItemDetailType below, the same pair getLineItemDetailActionHistory selects by.
     */
    private Long lineItemDetailEId;
    private EntityType lineItemDetailType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Long getCertId() {
        return certId;
    }

    public void setCertId(Long certId) {
        this.certId = certId;
    }

    public Integer getCertType() {
        return certType;
    }

    public void setCertType(Integer certType) {
        this.certType = certType;
    }

    public Long getLineItemEId() {
        return lineItemEId;
    }

    public void setLineItemEId(Long lineItemEId) {
        this.lineItemEId = lineItemEId;
    }

    public Long getLineItemDetailEId() {
        return lineItemDetailEId;
    }

    public void setLineItemDetailEId(Long lineItemDetailEId) {
        this.lineItemDetailEId = lineItemDetailEId;
    }

    public EntityType getLineItemDetailType() {
        return lineItemDetailType;
    }

    public void setLineItemDetailType(EntityType lineItemDetailType) {
        this.lineItemDetailType = lineItemDetailType;
    }
}
