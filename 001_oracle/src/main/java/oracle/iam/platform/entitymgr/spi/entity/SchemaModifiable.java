package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

import oracle.iam.platform.entitymgr.SchemaUpdateException;
import oracle.iam.platform.entitymgr.vo.SchemaModification;

/**
 * Changes the stored form of an entity in its repository.
 */
public interface SchemaModifiable {

    /**
     * Unlike Repository.updateSchema, no store name is given; the store is this provider's own.
     */
    public void updateSchema(List<SchemaModification> changes) throws SchemaUpdateException;
}
