package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Deletes (not permanently) many entities in one call; the outcome of each is in the bulk result.
 */
public interface BulkDeletable {

    /**
     * Only IDs: no mode or timestamps, unlike BulkRemovable.
     */
    public DataProviderBulkResult delete(String[] ids);
}
