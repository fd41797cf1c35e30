package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * Replaces the password history kept for a user.
 */
public interface PasswordHistoryUpdatable {

    /**
     * Replaces the whole history; pass it hashed and oldest first, as retrieved.
     */
    public void updatePasswordHistory(String userKey, List<String> passwordHistory);
}
