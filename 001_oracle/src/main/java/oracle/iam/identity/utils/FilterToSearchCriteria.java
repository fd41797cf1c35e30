/*
 * Converts a parsed LDAP filter into an entity manager SearchCriteria tree by visiting it. The
 * filter calls back the visit method for its kind, and compound filters recurse through accept
 * with the same visitor and entity type. Equality and range comparisons go through
 * SearchRuleUtils.getValue, which converts assertion strings using the entity type. NOT is folded
 * into the opposite comparison where one exists. Substring and extensible matches that have no
 * criteria form are kept as raw LDAP filter text. The visitor keeps no state between calls.
 */
package oracle.iam.identity.utils;

import java.util.List;

import oracle.iam.platform.entitymgr.provider.ldap.LDAPUtil;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

import org.opends.sdk.Filter;
import org.opends.sdk.FilterVisitor;

/**
 * Turns an LDAP search filter into search criteria over the same attribute names; the parameter
 * is the entity type, whose field types decide how assertion values are converted.
 */
@SuppressWarnings("unchecked")
public class FilterToSearchCriteria<R extends SearchCriteria, P extends String> implements FilterVisitor<R, P> {

    /**
     * For example, (&(a=1)(b=2)(c=3)) gives ((a=1 AND b=2) AND c=3).
     */
    public R visitAndFilter(P entityType, List<Filter> subFilters) {
        return join(entityType, subFilters, SearchCriteria.Operator.AND);
    }

    public R visitOrFilter(P entityType, List<Filter> subFilters) {
        return join(entityType, subFilters, SearchCriteria.Operator.OR);
    }

    /**
     * A negated comparison becomes the opposite comparison; anything else is wrapped in NOT.
     */
    public R visitNotFilter(P entityType, Filter subFilter) {
        // For example, (!(cn=ab*)) arrives here as BEGINS_WITH ab and leaves as
        // DOES_NOT_BEGIN_WITH ab.
        SearchCriteria criteria = subFilter.accept(this, entityType);
        SearchCriteria.Operator negated = null;
        switch (criteria.getOperator()) {
        case EQUAL:
            negated = SearchCriteria.Operator.NOT_EQUAL;
            break;
        case NOT_EQUAL:
            negated = SearchCriteria.Operator.EQUAL;
            break;
        case BEGINS_WITH:
            negated = SearchCriteria.Operator.DOES_NOT_BEGIN_WITH;
            break;
        case DOES_NOT_BEGIN_WITH:
            negated = SearchCriteria.Operator.BEGINS_WITH;
            break;
        case ENDS_WITH:
            negated = SearchCriteria.Operator.DOES_NOT_END_WITH;
            break;
        case DOES_NOT_END_WITH:
            negated = SearchCriteria.Operator.ENDS_WITH;
            break;
        case CONTAINS:
            negated = SearchCriteria.Operator.DOES_NOT_CONTAIN;
            break;
        case DOES_NOT_CONTAIN:
            negated = SearchCriteria.Operator.CONTAINS;
            break;
        // Other operators, such as GREATER_EQUAL, LESS_EQUAL, AND, OR and RAW_LDAP_QUERY, fall
        // through to the NOT wrapper.
        default:
            break;
        }
        if (negated != null) {
            // The second argument is reused as already converted, so it is not converted a second
            // time.
            return (R) new SearchCriteria(criteria.getFirstArgument(), criteria.getSecondArgument(), negated);
        }
        // The empty second argument adds nothing to the filter the providers build from NOT.
        return (R) new SearchCriteria(criteria, "", SearchCriteria.Operator.NOT);
    }

    public R visitEqualityMatchFilter(P entityType, String attributeDescription, String assertionValue) {
        return compare(entityType, attributeDescription, assertionValue, SearchCriteria.Operator.EQUAL);
    }

    public R visitApproxMatchFilter(P entityType, String attributeDescription, String assertionValue) {
        // Approximate match is treated as exact equality.
        return compare(entityType, attributeDescription, assertionValue, SearchCriteria.Operator.EQUAL);
    }

    public R visitGreaterOrEqualFilter(P entityType, String attributeDescription, String assertionValue) {
        return compare(entityType, attributeDescription, assertionValue, SearchCriteria.Operator.GREATER_EQUAL);
    }

    public R visitLessOrEqualFilter(P entityType, String attributeDescription, String assertionValue) {
        return compare(entityType, attributeDescription, assertionValue, SearchCriteria.Operator.LESS_EQUAL);
    }

    /**
     * "Present" is "not equal to null", which the providers read as "has a value".
     */
    public R visitPresentFilter(P entityType, String attributeDescription) {
        return (R) new SearchCriteria(attributeDescription, null, SearchCriteria.Operator.NOT_EQUAL);
    }

    /**
     * Patterns with one fixed part become BEGINS_WITH, ENDS_WITH or CONTAINS; other patterns are
     * passed on as a raw LDAP filter.
     */
    public R visitSubstringsFilter(P entityType, String attributeDescription, String initialSubstring,
                                   List<String> anySubstrings, String finalSubstring) {
        // A null list counts as no middle parts.
        int anyCount = anySubstrings == null ? 0 : anySubstrings.size();
        // (cn=ab*) gives BEGINS_WITH ab, (cn=*ab) ENDS_WITH ab and (cn=*ab*) CONTAINS ab; these
        // values stay strings, without the conversion used for comparisons.
        if (initialSubstring != null && anyCount == 0 && finalSubstring == null) {
            return (R) new SearchCriteria(attributeDescription, initialSubstring, SearchCriteria.Operator.BEGINS_WITH);
        }
        if (initialSubstring == null && anyCount == 0 && finalSubstring != null) {
            return (R) new SearchCriteria(attributeDescription, finalSubstring, SearchCriteria.Operator.ENDS_WITH);
        }
        if (initialSubstring == null && anyCount == 1 && finalSubstring == null) {
            return (R) new SearchCriteria(attributeDescription, anySubstrings.get(0), SearchCriteria.Operator.CONTAINS);
        }
        // Any other shape is rebuilt as filter text; for example, initial a, any [b] and final c
        // give (cn=a*b*c).
        StringBuilder pattern = new StringBuilder("(").append(attributeDescription).append("=");
        if (initialSubstring != null) {
            // Each part goes through LDAPUtil.escapeFilterValue, while the joining stars are added
            // as they are, so they stay wildcards.
            pattern.append(LDAPUtil.escapeFilterValue(initialSubstring));
        }
        // Written even when there is no initial part, so (cn=*b*c) keeps its leading wildcard.
        pattern.append("*");
        for (int i = 0; i < anyCount; i++) {
            pattern.append(LDAPUtil.escapeFilterValue(anySubstrings.get(i))).append("*");
        }
        if (finalSubstring != null) {
            pattern.append(LDAPUtil.escapeFilterValue(finalSubstring));
        }
        pattern.append(")");
        return (R) new SearchCriteria(attributeDescription, pattern.toString(), SearchCriteria.Operator.RAW_LDAP_QUERY);
    }

    /**
     * Passed on as a raw LDAP filter, rebuilt from its parts.
     */
    public R visitExtensibleMatchFilter(P entityType, String matchingRule, String attributeDescription,
                                        String assertionValue, boolean dnAttributes) {
        // For example, attribute cn, dnAttributes true, rule r and value x rebuild (cn:dn:r:=x);
        // with no attribute, the text starts with the colon part.
        StringBuilder filter = new StringBuilder("(");
        if (attributeDescription != null) {
            filter.append(attributeDescription);
        }
        if (dnAttributes) {
            filter.append(":dn");
        }
        if (matchingRule != null) {
            filter.append(":").append(matchingRule);
        }
        filter.append(":=").append(LDAPUtil.escapeFilterValue(assertionValue)).append(")");
        // The attribute passed here may be null when the filter named only a matching rule.
        return (R) new SearchCriteria(attributeDescription, filter.toString(), SearchCriteria.Operator.RAW_LDAP_QUERY);
    }

    private R compare(P entityType, String attributeDescription, String assertionValue, SearchCriteria.Operator op) {
        // The entity type decides how the string is converted for this attribute.
        Object value = SearchRuleUtils.getValue(attributeDescription, assertionValue, entityType);
        return (R) new SearchCriteria(attributeDescription, value, op);
    }

    /**
     * Joins the sub filters left to right; an empty list gives null.
     */
    private R join(P entityType, List<Filter> subFilters, SearchCriteria.Operator op) {
        // Starting from null means the first sub filter is taken as it is, so a single sub filter
        // comes back unwrapped.
        SearchCriteria result = null;
        for (Filter subFilter : subFilters) {
            SearchCriteria criteria = subFilter.accept(this, entityType);
            // Each new criteria is joined to everything before it, so the tree nests to the left.
            result = result == null ? criteria : new SearchCriteria(result, criteria, op);
        }
        return (R) result;
    }
}
