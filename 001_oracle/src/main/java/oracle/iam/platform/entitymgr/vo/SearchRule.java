package oracle.iam.platform.entitymgr.vo;

/**
 * A search criteria with the place it applies: the search base to start from and how deep below
 * it to search. Null for either means the provider's default.
 */
public class SearchRule extends SearchCriteria {

    /**
     * This class keeps its own value. Changing it stops rules serialized before from being read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Depths of a search below its base: the base alone, its direct children, or the whole subtree.
     */
    public enum SearchDepth {
        OBJECT_SCOPE, ONELEVEL_SCOPE, SUBTREE_SCOPE
    }

    /**
     * Serialized along with the criteria, since neither field is transient.
     */
    private String searchBase;
    private SearchDepth searchDepth;

    /**
     * The base and the depth stay null, which means the provider's default.
     */
    public SearchRule(Object firstArgument, Object secondArgument, Operator operator) {
        super(firstArgument, secondArgument, operator);
    }

    public SearchRule(Object firstArgument, Object secondArgument, Operator operator,
            String searchBase, SearchDepth searchDepth) {
        super(firstArgument, secondArgument, operator);
        this.searchBase = searchBase;
        this.searchDepth = searchDepth;
    }

    public String getSearchBase() {
        return searchBase;
    }

    /**
     * Rules are mutable: a rule built without a place can get one later.
     */
    public void setSearchBase(String searchBase) {
        this.searchBase = searchBase;
    }

    public SearchDepth getSearchDepth() {
        return searchDepth;
    }

    public void setSearchDepth(SearchDepth searchDepth) {
        this.searchDepth = searchDepth;
    }
}
