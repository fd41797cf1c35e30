package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Date;
import java.util.HashMap;

import oracle.iam.platform.entitymgr.StaleEntityException;

/**
 * Modifies entities. A timestamp older than the stored one makes the change stale.
 */
public interface Modifyable {

    /**
     * Throws StaleEntityException when timestamp is older than the stored one; a rename changes
     * the result's ID.
     */
    public DataProviderModifyResult modify(String id, HashMap<String, Object> attrs, Date timestamp, DataProvider.OperationMode mode, HashMap<String, Object> controls) throws StaleEntityException;
}
