/* Stand-in for the security services' search query (outside code no registry serves): one
 * condition on a property of the entries searched - compare, match how, against which value. */
package oracle.security.jps.search;

import oracle.security.jps.service.policystore.search.ComparatorType;

public abstract class SearchQuery {

    /** How the value meets the property: the whole of it, its start, or anywhere in it. */
    public enum MATCHER {
        EXACT,
        BEGINS_WITH,
        CONTAINED_IN
    }

    private final Enum<?> property;
    private final boolean negation;
    private final ComparatorType comparator;
    private final String value;
    private final MATCHER matcher;

    protected SearchQuery(Enum<?> property, boolean negation, ComparatorType comparator, String value,
                          MATCHER matcher) {
        this.property = property;
        this.negation = negation;
        this.comparator = comparator;
        this.value = value;
        this.matcher = matcher;
    }

    public Enum<?> getProperty() {
        return property;
    }

    /**
     * Whether an entry whose property reads candidate (null read as "") is found: EXACT is
     * equality, BEGINS_WITH a prefix, CONTAINED_IN the value anywhere in the candidate; negation
     * turns the answer round. Case counts.
     */
    public boolean matches(String candidate) {
        String c = candidate == null ? "" : candidate;
        String v = value == null ? "" : value;
        boolean found;
        switch (matcher == null ? MATCHER.EXACT : matcher) {
        case BEGINS_WITH:
            found = c.startsWith(v);
            break;
        case CONTAINED_IN:
            found = c.contains(v);
            break;
        default:
            found = c.equals(v);
        }
        return found != negation;
    }

    @Override
    public String toString() {
        return (negation ? "not " : "") + property + " " + comparator + " " + matcher + " '" + value + "'";
    }
}
