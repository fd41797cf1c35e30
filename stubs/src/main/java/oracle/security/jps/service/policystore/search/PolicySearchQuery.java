/* Stand-in for the policy store's search for policies (outside code no
 * registry serves): one condition on a property of theirs. */
package oracle.security.jps.service.policystore.search;

import oracle.security.jps.search.SearchQuery;

public class PolicySearchQuery extends SearchQuery {

    public enum SEARCH_PROPERTY {
        DISPLAY_NAME,
        RESOURCE_TYPE
    }

    public PolicySearchQuery(SEARCH_PROPERTY property, boolean negation, ComparatorType comparator,
            String value, MATCHER matcher) {
        super(property, negation, comparator, value, matcher);
    }
}
