package oracle.iam.platform.entitymgr.spi.relation;

import java.util.HashMap;

/**
 * Creates a relation between two entities.
 */
public interface Creatable {

    /**
     * entity1 and entity2 are IDs from the first and second data provider.
     */
    public RelationshipCreateResult create(String entity1, String entity2, HashMap<String, Object> attrs);
}
