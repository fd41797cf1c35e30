/*
 * Adds a display name and create and update audit fields to what AbstractRiskAwareEntity holds;
 * every field stays null until set.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.Date;

import oracle.iam.oimcommon.vo.base.AbstractRiskAwareEntity;

/**
 * Entity representing an application instance, with its audit fields.
 */
public class ApplicationInstance extends AbstractRiskAwareEntity implements Serializable {

    /**
     * Declared explicitly so the serialized form does not rest on a computed id; changing it makes
     * earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String displayName;
    private Date createDate;
    /**
     * Creator and updater are kept as Long ids; nothing here ties them to the dates or fills them
     * in.
     */
    private Long createdBy;
    private Date updateDate;
    private Long updatedBy;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Date getCreateDate() {
        // The stored Date itself is returned, so a caller that changes it changes this entity's
        // value too.
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Long createdBy) {
        this.createdBy = createdBy;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Long getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Long updatedBy) {
        this.updatedBy = updatedBy;
    }
}
