package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;
import java.util.List;

/**
 * Creates many relations in one call; the lists are side by side, one pair and its attributes per
 * index.
 */
public interface BulkCreatable {

    /**
     * All three lists need the same length; index i forms one relation.
     */
    public RelationshipBulkResult create(List<String> entity1List, List<String> entity2List, List<HashMap<String, Object>> attrsList);
}
