package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Date;
import java.util.List;

/**
 * Removes many relations in one call; the lists are side by side, timestamps may be null.
 */
public interface BulkRemovable {

    /**
     * Index i of each list describes one relation, so all lists need equal length.
     */
    public RelationshipBulkResult remove(List<String> entity1List, List<String> entity2List, List<Date> timestamps);
}
