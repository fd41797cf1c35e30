package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Date;
import java.util.HashMap;

import oracle.iam.platform.entitymgr.StaleDataException;

/**
 * Changes the attributes of a relation. A timestamp older than the stored one makes the change
 * stale.
 */
public interface Modifyable {

    /**
     * Throws StaleDataException, not StaleEntityException, when timestamp is older than the stored
     * one.
     */
    public RelationshipModifyResult modify(String entity1, String entity2, HashMap<String, Object> attrs, Date timestamp) throws StaleDataException;
}
