/*
 * Creates one entity per call from its attributes keyed by name; BulkCreatable extends this for
 * many records.
 */
package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;

/**
 * Creates entities.
 */
public interface Creatable {

    public DataProviderCreateResult create(HashMap<String, Object> attrs, DataProvider.OperationMode mode, HashMap<String, Object> controls);
}
