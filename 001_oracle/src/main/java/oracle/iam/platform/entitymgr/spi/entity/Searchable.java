package oracle.iam.platform.entitymgr.spi.entity;

import java.util.HashMap;
import java.util.Set;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Finds the entities that match a search criteria.
 */
public interface Searchable {

    /**
     * Order only applies with a sort attribute; with both null the provider picks the order.
     */
    public enum SortOrder {
        ASCENDING, DESCENDING
    }

    /**
     * Returns the rows start to end of the matches, sorted by sortAttrName in the given order
     * (null for both leaves the order to the provider). Each row is a DataProviderLookupResult.
     */
    public DataProviderSearchResult search(SearchCriteria criteria, Set<String> attrs, long start, long end,
            String sortAttrName, SortOrder order, HashMap<String, Object> controls);
}
