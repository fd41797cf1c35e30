package oracle.iam.platform.entitymgr.spi.relation;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of a bulk relation operation: its own status, and one result per pair in the order of
 * the pairs.
 */
public class RelationshipBulkResult extends ProviderResult {

    /**
     * Starts empty and grows by addResult; add one per pair, in pair order, so indexes line up.
     */
    private List<ProviderResult> m_results = new ArrayList<ProviderResult>();

    public RelationshipBulkResult(Status status) {
        super(status);
    }

    public void addResult(ProviderResult result) {
        m_results.add(result);
    }

    public List<ProviderResult> getResults() {
        return m_results;
    }
}
