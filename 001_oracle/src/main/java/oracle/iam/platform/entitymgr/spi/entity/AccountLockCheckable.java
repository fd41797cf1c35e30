package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Tells whether an entity's account is locked.
 */
public interface AccountLockCheckable {

    /**
     * Null when the lock state cannot be read.
     */
    public Boolean isLocked(String id, HashMap<String, Object> controls);
}
