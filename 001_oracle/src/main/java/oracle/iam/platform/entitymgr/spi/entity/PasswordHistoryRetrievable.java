package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Reads the password history kept for a user.
 */
public interface PasswordHistoryRetrievable {

    /**
     * The result lists the hashed passwords, oldest first.
     */
    public DataProviderRetrievePasswordHistoryResult retrievePasswordHistory(String userKey);
}
