package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Outcome of removing an entity permanently, or of removing child entity records.
 */
public class DataProviderRemoveResult extends DataProviderResult {

    /**
     * No entity ID is kept, for either constructor.
     */
    public DataProviderRemoveResult(Status status) {
        super(status);
    }

    public DataProviderRemoveResult(Status status, Throwable cause) {
        super(status, null, cause);
    }
}
