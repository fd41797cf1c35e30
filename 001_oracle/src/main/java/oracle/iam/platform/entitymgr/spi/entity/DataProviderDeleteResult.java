package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Outcome of deleting (not permanently removing) one entity.
 */
public class DataProviderDeleteResult extends DataProviderResult {

    /**
     * The ID names the entity the delete was for.
     */
    public DataProviderDeleteResult(Status status, String id) {
        super(status, id);
    }

    public DataProviderDeleteResult(Status status, String id, Throwable cause) {
        super(status, id, cause);
    }
}
