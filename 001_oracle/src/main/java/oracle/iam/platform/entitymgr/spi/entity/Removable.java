package oracle.iam.platform.entitymgr.spi.entity;

import java.util.Date;
import java.util.HashMap;

import oracle.iam.platform.entitymgr.StaleEntityException;

/**
 * Removes entities permanently. A timestamp older than the stored one makes the removal stale.
 */
public interface Removable {

    /**
     * Permanent, unlike Deletable.delete; an older timestamp than the stored one throws
     * StaleEntityException.
     */
    public DataProviderRemoveResult remove(String id, Date timestamp, DataProvider.OperationMode mode, HashMap<String, Object> controls) throws StaleEntityException;
}
