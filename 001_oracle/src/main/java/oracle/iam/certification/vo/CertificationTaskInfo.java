/*
 * Plain serializable holder of one reviewer task's uid, status, dates, certification, reviewer and
 * certification state. Its getters and setters store and return values unchecked, and the wrapper
 * types let every number be null when unset.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * One reviewer task of a certification: its uid, status, dates and the certification state it
 * belongs to.
 */
public class CertificationTaskInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A String, unlike the numeric certification and reviewer ids.
     */
    private String uid;
    private Integer status;
    private Date startDate;
    /**
     * No check that endDate follows startDate; both Date objects are shared with callers, not
     * copied.
     */
    private Date endDate;
    private Long certificationId;
    private Long reviewerId;
    private Integer certificationState;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(Long certificationId) {
        this.certificationId = certificationId;
    }

    public Long getReviewerId() {
        return reviewerId;
    }

    public void setReviewerId(Long reviewerId) {
        this.reviewerId = reviewerId;
    }

    public Integer getCertificationState() {
        return certificationState;
    }

    public void setCertificationState(Integer certificationState) {
        this.certificationState = certificationState;
    }
}
