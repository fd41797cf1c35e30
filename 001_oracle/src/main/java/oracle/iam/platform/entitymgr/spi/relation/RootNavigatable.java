package oracle.iam.platform.entitymgr.spi.relation;

/**
 * Finds the roots of a hierarchy relation: the entities that have no parent in it.
 */
public interface RootNavigatable {

    /**
     * Returns the keys of the roots in the range from start to end.
     */
    public RelationshipNavigateResult getRootKeys(long start, long end);
}
