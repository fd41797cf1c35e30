package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * The password history kept for a user: the hashed passwords, oldest first.
 */
public class DataProviderRetrievePasswordHistoryResult extends DataProviderResult {

    private List<String> m_passwordHistory;

    /**
     * No cause can be passed; a failure carries only its status and error text.
     */
    public DataProviderRetrievePasswordHistoryResult(Status status, String id, List<String> passwordHistory) {
        super(status, id);
        m_passwordHistory = passwordHistory;
    }

    public List<String> getPasswordHistory() {
        return m_passwordHistory;
    }
}
