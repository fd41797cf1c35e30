package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Reads an entity's stored (encrypted) password.
 */
public interface RetrievePasswordable {

    /**
     * The result holds the password still encrypted, as stored.
     */
    public DataProviderRetrievePasswordResult retrievePassword(String id);
}
