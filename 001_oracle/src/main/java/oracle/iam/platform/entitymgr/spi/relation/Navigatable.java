package oracle.iam.platform.entitymgr.spi.relation;

import java.util.Set;

/**
 * Finds the entities related to one entity.
 */
public interface Navigatable {

    /**
     * Which side of the relation the given entity is on.
     */
    public enum EntityType {
        /**
         * Entity1 means the given ID is the first of the pair, so the related ones are second.
         */
        Entity1, Entity2
    }

    public enum SortOrder {
        ASCENDING, DESCENDING
    }

    /**
     * The entities related to the given one, rows start to end sorted by sortAttrName, with the
     * requested relation attributes of each.
     */
    public RelationshipNavigateResult navigate(String entity, EntityType type, Set<String> attrNames, int depth,
            long start, long end, String sortAttrName, SortOrder order);
}
