/*
 * Both methods take the entity ID, an operation mode and a controls map, and return a result that
 * carries no ID.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Enables and disables entities.
 */
public interface StatusChangeable {

    public DataProviderStatusChangeResult enable(String id, DataProvider.OperationMode mode, HashMap<String, Object> controls);

    public DataProviderStatusChangeResult disable(String id, DataProvider.OperationMode mode, HashMap<String, Object> controls);
}
