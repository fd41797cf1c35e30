package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Date;

/**
 * Removes many entities permanently in one call; timestamps, when given, are side by side with the
 * IDs.
 */
public interface BulkRemovable {

    /**
     * timestamps may be null; when given, they are as long as ids.
     */
    public DataProviderBulkResult remove(String[] ids, Date[] timestamps, DataProvider.OperationMode mode);
}
