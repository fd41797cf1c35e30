package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Creates many entities in one call; the outcome of each record is in the bulk result, in the order
 * of the records.
 */
public interface BulkCreatable extends Creatable {

    /**
     * The mode applies to every record; unlike Creatable, no per-call controls are taken.
     */
    public DataProviderBulkResult create(HashMap<String, Object>[] records, DataProvider.OperationMode mode);
}
