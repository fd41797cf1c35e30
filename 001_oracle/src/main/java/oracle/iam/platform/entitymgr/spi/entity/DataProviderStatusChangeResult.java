/*
 * Holds only a status and an optional cause. Its ID is always null, so callers must keep track of
 * which entity changed.
 */
package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Outcome of enabling or disabling an entity.
 */
public class DataProviderStatusChangeResult extends DataProviderResult {

    public DataProviderStatusChangeResult(Status status) {
        super(status);
    }

    public DataProviderStatusChangeResult(Status status, Throwable cause) {
        super(status, null, cause);
    }
}
