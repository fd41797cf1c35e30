package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Set;

/**
 * Reads the relation between two entities.
 */
public interface Lookupable {

    /**
     * The result's relation data is null when the two are not related.
     */
    public RelationshipLookupResult lookup(String entity1, String entity2, Set<String> attrNames);
}
