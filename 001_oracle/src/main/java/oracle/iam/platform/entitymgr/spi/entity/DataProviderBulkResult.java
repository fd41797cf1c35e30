package oracle.iam.platform.entitymgr.spi.entity;

/**
 * Outcome of a bulk operation: one result per record, in the order of the records.
 */
public class DataProviderBulkResult extends DataProviderResult {

    private DataProviderResult[] m_results;

    /**
     * Keeps the array itself, not a copy, so later changes to it show through getResult; no entity
     * ID is set.
     */
    public DataProviderBulkResult(Status status, DataProviderResult[] results) {
        super(status);
        m_results = results;
    }

    public DataProviderResult[] getResult() {
        return m_results;
    }
}
