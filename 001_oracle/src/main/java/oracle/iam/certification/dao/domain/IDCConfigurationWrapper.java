/*
 * A serializable bean with getters and setters only: the certification id, the XML as raw bytes
 * and who created and last updated the row, and when.
 */
package oracle.iam.certification.dao.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * The stored form of a certification's configuration: the configuration as XML bytes with the
 * audit fields of its row.
 */
public class IDCConfigurationWrapper implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Keys the row; there is no separate row id.
     */
    private Long certificationId;
    /**
     * Kept and handed out as the same array, so a caller that changes the array changes this
     * wrapper's content too.
     */
    private byte[] configurationXml;
    /**
     * Create and update each have a user name and a date; the dates are java.util.Date.
     */
    private String createUser;
    private Date createDate;
    private String updateUser;
    private Date updateDate;

    public Long getCertificationId() {
        return certificationId;
    }

    public void setCertificationId(Long certificationId) {
        this.certificationId = certificationId;
    }

    public byte[] getConfigurationXml() {
        return configurationXml;
    }

    public void setConfigurationXml(byte[] configurationXml) {
        this.configurationXml = configurationXml;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
