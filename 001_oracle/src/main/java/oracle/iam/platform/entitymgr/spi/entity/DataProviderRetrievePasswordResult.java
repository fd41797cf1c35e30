/*
 * Pairs the encrypted password with the entity ID. No cause is ever set here, so getCause always
 * returns null for this type.
 */
package oracle.iam.platform.entitymgr.spi.entity;

/**
 * An entity's stored password, still encrypted.
 */
public class DataProviderRetrievePasswordResult extends DataProviderResult {

    private String m_encryptedPassword;

    public DataProviderRetrievePasswordResult(Status status, String id, String encryptedPassword) {
        super(status, id);
        m_encryptedPassword = encryptedPassword;
    }

    public String getEncryptedPassword() {
        return m_encryptedPassword;
    }
}
