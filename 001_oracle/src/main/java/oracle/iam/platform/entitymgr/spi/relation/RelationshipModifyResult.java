package oracle.iam.platform.entitymgr.spi.relation;

/**
 * Outcome of changing the attributes of a relation.
 */
public class RelationshipModifyResult extends ProviderResult {

    /**
     * Only status; error and reason are set afterwards when needed.
     */
    public RelationshipModifyResult(Status status) {
        super(status);
    }
}
