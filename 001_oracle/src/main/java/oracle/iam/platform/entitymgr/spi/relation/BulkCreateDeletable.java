package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;
import java.util.List;

/**
 * Creates some relations and removes others in one call.
 */
public interface BulkCreateDeletable {

    /**
     * The add lists and the attributes are side by side, and so are the delete lists.
     */
    public RelationshipBulkResult createDelete(List<String> entity1AddList, List<String> entity2AddList, List<String> entity1DeleteList, List<String> entity2DeleteList, List<HashMap<String, Object>> attrsList);
}
