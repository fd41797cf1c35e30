package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Outcome of locking or unlocking an entity's account.
 */
public class DataProviderAccountLockResult extends DataProviderResult {

    public DataProviderAccountLockResult(Status status) {
        super(status);
    }

    /**
     * No entity ID is kept; cause is the failure's exception, or null.
     */
    public DataProviderAccountLockResult(Status status, Throwable cause) {
        super(status, null, cause);
    }
}
