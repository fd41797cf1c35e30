package oracle.iam.platform.entitymgr.spi.entity;

import oracle.iam.platform.entitymgr.SchemaRetrieveException;
import oracle.iam.platform.entitymgr.vo.Schema;

/**
 * Reads the stored form of an entity from its repository.
 */
public interface SchemaDetectable {

    /**
     * Read failures are thrown as SchemaRetrieveException.
     */
    public Schema getSchema() throws SchemaRetrieveException;
}
