package oracle.iam.certification.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * The stored form of a certification definition: the definition as XML bytes with the id and
 * audit fields of its row.
 */
public class IDCCertDefWrapper implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long defId;
    /**
     * Bytes in the encoding of the storing DAO; read them back with that same encoding.
     */
    private byte[] certDefXml;
    private String createUser;
    private Date createDate;

    public Long getDefId() {
        return defId;
    }

    public void setDefId(Long defId) {
        this.defId = defId;
    }

    /**
     * Returns the array itself, not a copy, so changing it changes this wrapper.
     */
    public byte[] getCertDefXml() {
        return certDefXml;
    }

    public void setCertDefXml(byte[] certDefXml) {
        this.certDefXml = certDefXml;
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
}
