package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;

/**
 * Lists the entities related to one entity page by page, for reconciliation.
 */
public interface Listable {

    /**
     * The next page, of at most count entries, of the IDs related to the entity.
     */
    public RelationshipNavigateResult list(String id, int count, HashMap<String, Object> controls);

    /**
     * Whether another page follows the one last listed.
     */
    public boolean hasNext();
}
