package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Reserves an entity: creates a placeholder that a later create turns into the real entity.
 */
public interface Reservable {

    /**
     * The result's ID is the placeholder's, for the later create or an unreserve.
     */
    public DataProviderReserveResult reserve(HashMap<String, Object> attrs, DataProvider.OperationMode mode, HashMap<String, Object> controls);
}
