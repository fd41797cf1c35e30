package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Outcome of dropping a reserved placeholder entity.
 */
public class DataProviderUnreserveResult extends DataProviderResult {

    /**
     * No entity ID is kept, for either constructor.
     */
    public DataProviderUnreserveResult(Status status) {
        super(status);
    }

    public DataProviderUnreserveResult(Status status, Throwable cause) {
        super(status, null, cause);
    }
}
