/*
 * Lock and unlock mirror each other: each takes an entity ID, a mode and controls, and returns the
 * same result type.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Locks and unlocks an entity's account.
 */
public interface AccountLockable {

    public DataProviderAccountLockResult lock(String id, DataProvider.OperationMode mode, HashMap<String, Object> controls);

    public DataProviderAccountLockResult unlock(String id, DataProvider.OperationMode mode, HashMap<String, Object> controls);
}
