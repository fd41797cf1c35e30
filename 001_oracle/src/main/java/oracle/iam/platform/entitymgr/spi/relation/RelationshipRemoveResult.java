package oracle.iam.platform.entitymgr.spi.relation;

/**
 * Outcome of removing a relation.
 */
public class RelationshipRemoveResult extends ProviderResult {

    /**
     * Only status; set error and reason afterwards for a failure.
     */
    public RelationshipRemoveResult(Status status) {
        super(status);
    }
}
