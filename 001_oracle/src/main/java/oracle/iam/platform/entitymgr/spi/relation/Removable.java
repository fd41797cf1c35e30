package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Date;

import oracle.iam.platform.entitymgr.StaleDataException;

/**
 * Removes the relation between two entities. A timestamp older than the stored one makes the
 * removal stale.
 */
public interface Removable {

    /**
     * Throws StaleDataException when timestamp is older than the stored one.
     */
    public RelationshipRemoveResult remove(String entity1, String entity2, Date timestamp) throws StaleDataException;
}
