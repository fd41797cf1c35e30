/*
 * Drops the placeholder that Reservable.reserve made. The call can throw StaleEntityException, and
 * its result carries no entity ID.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.StaleEntityException;

/**
 * Drops a reserved placeholder entity.
 */
public interface Unreservable {

    public DataProviderUnreserveResult unreserve(String id, DataProvider.OperationMode mode, HashMap<String, Object> controls) throws StaleEntityException;
}
