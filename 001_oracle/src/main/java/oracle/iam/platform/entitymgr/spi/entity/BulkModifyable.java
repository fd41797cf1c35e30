package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Date;
import java.util.HashMap;

/**
 * Modifies many entities in one call; records and timestamps are arrays side by side with the IDs.
 */
public interface BulkModifyable extends Modifyable {

    /**
     * records and timestamps must be as long as ids, entry i matching ids[i].
     */
    public DataProviderBulkResult modify(String[] ids, HashMap<String, Object>[] records, Date[] timestamps, DataProvider.OperationMode mode);
}
