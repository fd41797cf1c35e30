package oracle.iam.platform.entitymgr.spi.relation;

/**
 * Outcome of creating a relation.
 */
public class RelationshipCreateResult extends ProviderResult {

    /**
     * Only status; set error and reason afterwards for a failure.
     */
    public RelationshipCreateResult(Status status) {
        super(status);
    }
}
