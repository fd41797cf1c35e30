package oracle.iam.platform.entitymgr.spi.entity;

import java.util.List;

/**
 * Outcome of a search: the matching entities, one DataProviderLookupResult each, in the order
 * asked for. A child entity search nests one such result per parent, with the parent's ID.
 */
public class DataProviderSearchResult extends DataProviderResult {

    /**
     * Holds DataProviderLookupResult rows, or for a child search one DataProviderSearchResult per
     * parent, hence the base type.
     */
    private List<DataProviderResult> m_resultSet;

    public DataProviderSearchResult(Status status, List<DataProviderResult> resultSet) {
        this(status, null, resultSet, null);
    }

    public DataProviderSearchResult(Status status, List<DataProviderResult> resultSet, Throwable cause) {
        this(status, null, resultSet, cause);
    }

    /**
     * With an ID: the nested result for one parent in a child entity search.
     */
    public DataProviderSearchResult(Status status, String id, List<DataProviderResult> resultSet) {
        this(status, id, resultSet, null);
    }

    /**
     * Private, so from outside an ID and a cause are never given together.
     */
    private DataProviderSearchResult(Status status, String id, List<DataProviderResult> resultSet,
            Throwable cause) {
        super(status, id, cause);
        m_resultSet = resultSet;
    }

    /**
     * Null for a failed search.
     */
    public List<DataProviderResult> getResultSet() {
        return m_resultSet;
    }
}
